/*
 * Runs the MIDlet inside a headless MicroEmulator and checks each screen flow from start to
 * finish. Helper methods fill forms, send commands and wait for the expected screen, and each test
 * chains them into one user task. The helpers read state only through MainGUI getters and the
 * current Displayable, so a test depends on which screen is current after each commandAction.
 * assertShown and assertAlert poll rather than check once, so a screen switch that lands after the
 * command returns still counts.
 */
package gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Each job of the MIDlet, driven as a user does: fields filled, commands sent to commandAction
 * with the screen they stand on, and what glavni, the alerts and the current screen show read
 * back. A fresh MIDlet with an empty in-memory record store is started for every test.
 */
public class MainGUITest {

    /**
     * The MIDlet of the current test, set again by startMidlet before each test.
     */
    private MainGUI app;

    @Before
    public void startMidlet() throws Exception {
        // Loading gui.MainGUI through the system class loader lets the cast on the next line
        // succeed, since a class from a separate loader would be a different type.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "gui.MainGUI"});
        // The MIDlet is taken from MIDletBridge rather than created here, so the test drives the
        // same instance the emulator runs.
        app = (MainGUI) MIDletBridge.getCurrentMIDlet();
        // Start-up counts as done only once glavni is the current screen, and every test begins
        // there.
        assertShown(app.getGlavni());
    }

    private Displayable current() {
        return app.getDisplay().getCurrent();
    }

    private void assertShown(Displayable expected) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, then fails through assertSame if the
        // screen never appeared.
        for (int i = 0; i < 100 && current() != expected; i++)
            Thread.sleep(20);
        assertSame(expected, current());
    }

    private String alertText() {
        // Null whenever the current screen is not an Alert, so assertAlert keeps waiting through
        // other screens.
        return current() instanceof Alert ? ((Alert) current()).getString() : null;
    }

    private void assertAlert(String expected) throws InterruptedException {
        // The test is expected.equals, so a null alert text just means wait another round.
        for (int i = 0; i < 100 && !expected.equals(alertText()); i++)
            Thread.sleep(20);
        assertEquals(expected, alertText());
    }

    private String[] rows() {
        // Reads glavni's strings in display order. With no matrices this is the single placeholder
        // row.
        List glavni = app.getGlavni();
        String[] rows = new String[glavni.size()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = glavni.getString(i);
        return rows;
    }

    private String lastRow() {
        String[] rows = rows();
        // Newly saved matrices are read from here, because the tests expect them appended at the
        // end of glavni.
        return rows[rows.length - 1];
    }

    private void add(String name, int rows, int columns, String values) throws InterruptedException {
        // Opens the novaMatrica form, and the fields below belong to it.
        app.commandAction(app.getIcDodajMatricu(), app.getGlavni());
        app.getTfNazivMatrice().setString(name);
        app.getTfBrRedova().setString("" + rows);
        app.getTfBrKolona().setString("" + columns);
        // Rows are split by ';' and values inside a row by spaces, as in "1 2;3 4" for a 2x2
        // matrix.
        app.getTfMatrica().setString(values);
        // Zapamti is sent with novaMatrica as its source, and the wait below fails if the form
        // does not return to glavni.
        app.commandAction(app.getIcZapamti(), app.getNovaMatrica());
        assertShown(app.getGlavni());
    }

    /** Selects row i of glavni and opens the math or statistics screen on it. */
    private void open(int i, Command operations, Displayable screen) throws InterruptedException {
        // The selection must come first, because the operation screens act on the row selected in
        // glavni when the command arrives.
        app.getGlavni().setSelectedIndex(i, true);
        app.commandAction(operations, app.getGlavni());
        assertShown(screen);
    }

    /** Types text into the text box and presses Ok; the box is empty afterwards. */
    private void enter(String text) {
        app.getTbUnosTeksta().setString(text);
        app.commandAction(app.getIcOk(), app.getTbUnosTeksta());
        // Checks that Ok clears the box, so the next prompt starts empty.
        assertEquals("", app.getTbUnosTeksta().getString());
    }

    /** Sacuvaj matricu kao on screen, then Nazad to glavni; returns the saved row. */
    private String saveResult(Displayable screen, String name) throws InterruptedException {
        // Sacuvaj kao first opens the text box for the name, and control returns to the same
        // operations screen only after Ok.
        app.commandAction(app.getIcSacuvajKao(), screen);
        assertShown(app.getTbUnosTeksta());
        enter(name);
        assertShown(screen);
        app.commandAction(app.getBackCommand(), screen);
        assertShown(app.getGlavni());
        // Example: saving under "r" after multiplying [1 2;3 4] by -2 returns "r: [ -2.0  -4.0 ][
        // -6.0  -8.0 ]".
        return lastRow();
    }

    /**
     * Opens matOperacije on row i, applies one command and saves the working result as "r".
     */
    private String math(int i, Command command) throws InterruptedException {
        open(i, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(command, app.getMatOperacije());
        return saveResult(app.getMatOperacije(), "r");
    }

    /**
     * Does the same on statOperacije, so each statistic starts again from row i.
     */
    private String statistic(int i, Command command) throws InterruptedException {
        open(i, app.getIcStatOperacije(), app.getStatOperacije());
        app.commandAction(command, app.getStatOperacije());
        return saveResult(app.getStatOperacije(), "r");
    }

    @Test
    public void startShowsThePlaceholderRow() {
        // With no matrices glavni holds one text row, not zero rows.
        assertArrayEquals(new String[] {"nema unetih matrica"}, rows());
    }

    @Test
    public void addedMatricesAreListed() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        add("B", 1, 3, "0.5 -1 2");
        // Each matrix row becomes one bracketed group after the name and a colon, with values
        // printed as doubles and separated by two spaces.
        assertArrayEquals(new String[] {"A: [ 1.0  2.0 ][ 3.0  4.0 ]", "B: [ 0.5  -1.0  2.0 ]"}, rows());
        // The values field is emptied after a save, so the next add starts from a blank field.
        assertEquals("", app.getTfMatrica().getString());
    }

    @Test
    public void cancelClearsTheFormAndReturns() throws Exception {
        app.commandAction(app.getIcDodajMatricu(), app.getGlavni());
        assertShown(app.getNovaMatrica());
        app.getTfNazivMatrice().setString("A");
        app.getTfMatrica().setString("1 2");
        // Odustani throws away what was typed, and the list below stays at the placeholder.
        app.commandAction(app.getIcOdustani(), app.getNovaMatrica());
        assertShown(app.getGlavni());
        assertEquals("", app.getTfNazivMatrice().getString());
        assertEquals("", app.getTfMatrica().getString());
        assertArrayEquals(new String[] {"nema unetih matrica"}, rows());
    }

    @Test
    public void viewShowsTheSelectedMatrix() throws Exception {
        add("A", 1, 1, "1");
        add("B", 2, 2, "1 2;3 4");
        app.getGlavni().setSelectedIndex(1, true);
        app.commandAction(app.getIcPogledajMatricu(), app.getGlavni());
        assertShown(app.getDetaljniPregled());
        // The detail item's label carries the matrix name, B for index 1.
        assertEquals("B", app.getTiDetaljniPregled().getLabel());
        app.commandAction(app.getBackCommand(), app.getDetaljniPregled());
        assertShown(app.getGlavni());
        // The math screen opened from the detail view starts from the matrix shown.
        app.getGlavni().setSelectedIndex(1, true);
        app.commandAction(app.getIcPogledajMatricu(), app.getGlavni());
        app.commandAction(app.getIcMatOperacije(), app.getDetaljniPregled());
        assertShown(app.getMatOperacije());
        // Saving with no operation applied stores the working copy unchanged, so the row shows B's
        // values.
        assertEquals("r: [ 1.0  2.0 ][ 3.0  4.0 ]", saveResult(app.getMatOperacije(), "r"));
    }

    @Test
    public void deleteFromTheListAndFromTheDetailView() throws Exception {
        add("A", 1, 1, "1");
        add("B", 1, 1, "2");
        app.getGlavni().setSelectedIndex(0, true);
        // Deleting from glavni removes the selected row, A at index 0.
        app.commandAction(app.getIcObrisiMatricu(), app.getGlavni());
        assertArrayEquals(new String[] {"B: [ 2.0 ]"}, rows());
        app.getGlavni().setSelectedIndex(0, true);
        app.commandAction(app.getIcPogledajMatricu(), app.getGlavni());
        // Deleting from the detail view removes the shown matrix and returns to glavni. With
        // nothing left, the placeholder row comes back.
        app.commandAction(app.getIcObrisiMatricu(), app.getDetaljniPregled());
        assertShown(app.getGlavni());
        assertArrayEquals(new String[] {"nema unetih matrica"}, rows());
    }

    @Test
    public void multiplyByAScalar() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        open(0, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcMnoziSkalarom(), app.getMatOperacije());
        assertShown(app.getTbUnosTeksta());
        // Back from the text box returns to matOperacije without scaling.
        app.commandAction(app.getBackCommand(), app.getTbUnosTeksta());
        assertShown(app.getMatOperacije());
        app.commandAction(app.getIcMnoziSkalarom(), app.getMatOperacije());
        // A word instead of a number leaves the working matrix as it was, so the saved result
        // below is A times -2 only.
        enter("dva");
        app.commandAction(app.getIcMnoziSkalarom(), app.getMatOperacije());
        enter("-2");
        assertShown(app.getMatOperacije());
        assertEquals("r: [ -2.0  -4.0 ][ -6.0  -8.0 ]", saveResult(app.getMatOperacije(), "r"));
    }

    @Test
    public void multiplyByAMatrix() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        add("B", 2, 1, "1;10");
        open(0, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcMnoziMatricom(), app.getMatOperacije());
        assertShown(app.getIzborMatrice());
        // izborMatrice lists every matrix in the same format as glavni, so B sits at index 1.
        assertEquals("B: [ 1.0 ][ 10.0 ]", app.getIzborMatrice().getString(1));
        app.getIzborMatrice().setSelectedIndex(1, true);
        app.commandAction(app.getIcOk(), app.getIzborMatrice());
        assertShown(app.getMatOperacije());
        // A times the 2x1 B gives 1*1 + 2*10 = 21 and 3*1 + 4*10 = 43, a 2x1 result.
        assertEquals("r: [ 21.0 ][ 43.0 ]", saveResult(app.getMatOperacije(), "r"));
    }

    @Test
    public void addAndSubtractAMatrix() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        add("B", 2, 2, "1 1;1 1");
        open(0, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcSaberi(), app.getMatOperacije());
        // Index 0 is A itself, so the working matrix becomes A + A = [2 4;6 8].
        app.getIzborMatrice().setSelectedIndex(0, true);
        app.commandAction(app.getIcOk(), app.getIzborMatrice());
        app.commandAction(app.getIcOduzmi(), app.getMatOperacije());
        // B is subtracted from that working result, not from A: [2 4;6 8] - [1 1;1 1] = [1 3;5 7].
        app.getIzborMatrice().setSelectedIndex(1, true);
        app.commandAction(app.getIcOk(), app.getIzborMatrice());
        assertEquals("r: [ 1.0  3.0 ][ 5.0  7.0 ]", saveResult(app.getMatOperacije(), "r"));
    }

    @Test
    public void determinantAndItsAbsence() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        add("B", 1, 2, "1 2");
        open(0, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcDeterminanta(), app.getMatOperacije());
        // 1*4 - 2*3 = -2, shown in an alert rather than stored.
        assertAlert("Determinanta je: -2.0");
        // Back leaves matOperacije, so open can select B and start again.
        app.commandAction(app.getBackCommand(), app.getMatOperacije());
        open(1, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcDeterminanta(), app.getMatOperacije());
        // B is 1x2, not square, so the alert says there is no determinant.
        assertAlert("Matrica nema determinantu");
    }

    @Test
    public void transpose() throws Exception {
        add("A", 2, 3, "1 2 3;4 5 6");
        // The 2x3 matrix becomes 3x2, with row i of the result being column i of A.
        assertEquals("r: [ 1.0  4.0 ][ 2.0  5.0 ][ 3.0  6.0 ]", math(0, app.getIcTransponuj()));
    }

    @Test
    public void inverseOfTwoByTwoAndLargerAndItsAbsence() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        add("B", 3, 3, "2 0 0;0 4 0;0 0 5");
        add("C", 2, 2, "1 2;2 4");
        // det A = -2 and the adjugate is [4 -2;-3 1], so dividing gives [-2 1;1.5 -0.5].
        assertEquals("r: [ -2.0  1.0 ][ 1.5  -0.5 ]", math(0, app.getIcInverznaMatrica()));
        // A diagonal matrix inverts to the reciprocals 1/2, 1/4 and 1/5, which checks a size above
        // 2x2.
        assertEquals("r: [ 0.5  0.0  0.0 ][ 0.0  0.25  0.0 ][ 0.0  0.0  0.2 ]",
                math(1, app.getIcInverznaMatrica()));
        open(2, app.getIcMatOperacije(), app.getMatOperacije());
        app.commandAction(app.getIcInverznaMatrica(), app.getMatOperacije());
        // C has det 1*4 - 2*2 = 0, so the alert reports that no inverse exists.
        assertAlert("Ne postoji inverzna matrica (det = 0).");
    }

    @Test
    public void saveAResultFromTheStatisticsScreen() throws Exception {
        add("A", 2, 2, "1 2;3 4");
        open(0, app.getIcStatOperacije(), app.getStatOperacije());
        app.commandAction(app.getIcProseci(), app.getStatOperacije());
        // The column means (1+3)/2 = 2 and (2+4)/2 = 3 come back as a 2x1 column, and saving from
        // statOperacije adds a second row to glavni.
        assertEquals("prosek: [ 2.0 ][ 3.0 ]", saveResult(app.getStatOperacije(), "prosek"));
        assertEquals(2, rows().length);
    }

    @Test
    public void statistics() throws Exception {
        add("D", 4, 2, "1 2;2 4;3 6;4 9");
        // Column means of x = 1..4 and y = 2,4,6,9 are 10/4 = 2.5 and 21/4 = 5.25.
        assertEquals("r: [ 2.5 ][ 5.25 ]", statistic(0, app.getIcProseci()));
        // Each value minus its column mean, e.g. 1 - 2.5 = -1.5 and 2 - 5.25 = -3.25.
        assertEquals("r: [ -1.5  -3.25 ][ -0.5  -1.25 ][ 0.5  0.75 ][ 1.5  3.75 ]",
                statistic(0, app.getIcCentriraniPodatci()));
        // Centered sums of squares and products over n - 1 = 3 give 5/3, 11.5/3 and 26.75/3, shown
        // to three decimals.
        assertEquals("r: [ 1.667  3.833 ][ 3.833  8.917 ]", statistic(0, app.getIcKov()));
        // The diagonal of the covariance matrix is kept and the other entries are zero.
        assertEquals("r: [ 1.667  0.0 ][ 0.0  8.917 ]", statistic(0, app.getIcStDev()));
        // 11.5 / sqrt(5 * 26.75) is about 0.9944, shown as 0.994, and the diagonal is exactly 1.
        assertEquals("r: [ 1.0  0.994 ][ 0.994  1.0 ]", statistic(0, app.getIcKor()));
    }

    @Test
    public void distanceMatrix() throws Exception {
        add("D", 2, 2, "0 0;3 4");
        open(0, app.getIcStatOperacije(), app.getStatOperacije());
        app.commandAction(app.getIcOdstojanje(), app.getStatOperacije());
        assertShown(app.getTbUnosTeksta());
        // The box opens filled with a prompt that begins "Unesi faktor", not empty.
        assertTrue(app.getTbUnosTeksta().getString().startsWith("Unesi faktor"));
        // Back returns to statOperacije with no distances computed.
        app.commandAction(app.getBackCommand(), app.getTbUnosTeksta());
        assertShown(app.getStatOperacije());
        app.commandAction(app.getIcOdstojanje(), app.getStatOperacije());
        // The 1.5 entry leaves no trace, since the saved result below is the factor 2 distance of
        // the original points.
        enter("1.5");
        app.commandAction(app.getIcOdstojanje(), app.getStatOperacije());
        enter("2");
        assertShown(app.getStatOperacije());
        // The distance between (0,0) and (3,4) at factor 2 is sqrt(9 + 16) = 5, and the diagonal
        // is 0.
        assertEquals("r: [ 0.0  5.0 ][ 5.0  0.0 ]", saveResult(app.getStatOperacije(), "r"));
    }

    @Test
    public void saveAllWritesEveryMatrix() throws Exception {
        add("A", 1, 1, "1");
        add("B", 1, 1, "2");
        // Zapamti matrice writes the whole list into the store mzpRS, one record per matrix.
        app.commandAction(app.getIcZapamtiMatrice(), app.getGlavni());
        // createIfNecessary is false, so this throws if the command made no store.
        RecordStore store = RecordStore.openRecordStore("mzpRS", false);
        assertEquals(2, store.getNumRecords());
        store.closeRecordStore();
    }

    @Test
    public void loadAppendsStoredMatricesOrReportsNoStore() throws Exception {
        app.commandAction(app.getIcUcitajMemoriju(), app.getGlavni());
        // Loading before any save fails to open the store and says so in an alert.
        assertAlert("Greska pri otvaranju RecordStore");
        add("A", 2, 2, "1 2;3 4.5");
        app.commandAction(app.getIcZapamtiMatrice(), app.getGlavni());
        // The delete acts on row 0, A, leaving the list empty before the load.
        app.commandAction(app.getIcObrisiMatricu(), app.getGlavni());
        app.commandAction(app.getIcUcitajMemoriju(), app.getGlavni());
        // Loading appends the stored A again, and 4.5 comes through the record intact.
        assertArrayEquals(new String[] {"A: [ 1.0  2.0 ][ 3.0  4.5 ]"}, rows());
    }

    @Test
    public void clearTheStoreAsksFirst() throws Exception {
        add("A", 1, 1, "1");
        app.commandAction(app.getIcZapamtiMatrice(), app.getGlavni());
        app.commandAction(app.getIcObrisiMemoriju(), app.getGlavni());
        assertAlert("Da li sigurno zelis da obrises sve memorisane matrice?");
        // Back on the confirmation alert cancels the clearing, so the store still holds A.
        app.commandAction(app.getBackCommand(), app.getAlert());
        assertShown(app.getGlavni());
        app.commandAction(app.getIcUcitajMemoriju(), app.getGlavni());
        // Loading adds the stored A to the A already listed, giving two rows.
        assertEquals(2, rows().length);
        app.commandAction(app.getIcObrisiMemoriju(), app.getGlavni());
        // Ok on the confirmation alert deletes the store, so the next load fails.
        app.commandAction(app.getOkCommand(), app.getAlert());
        assertShown(app.getGlavni());
        app.commandAction(app.getIcUcitajMemoriju(), app.getGlavni());
        assertAlert("Greska pri otvaranju RecordStore");
        app.commandAction(app.getIcObrisiMemoriju(), app.getGlavni());
        app.commandAction(app.getOkCommand(), app.getAlert());
        // Clearing a store that no longer exists reports its own error alert.
        assertAlert("Greska pri brisanju memorisanih matrica");
    }

    @Test
    public void aboutShowsLogoAndText() throws Exception {
        app.commandAction(app.getIcAbout(), app.getGlavni());
        assertShown(app.getAbout());
        // The logo image is 60 pixels wide.
        assertEquals(60, app.getIiLogo().getImage().getWidth());
        assertTrue(app.getSiAbout().getText().indexOf("O programu") >= 0);
        app.commandAction(app.getBackCommand(), app.getAbout());
        assertShown(app.getGlavni());
    }

    @Test
    public void exitDestroysTheMidlet() {
        app.commandAction(app.getExitCommand(), app.getGlavni());
        // After Exit, MIDletBridge no longer returns this MIDlet as current.
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }
}
