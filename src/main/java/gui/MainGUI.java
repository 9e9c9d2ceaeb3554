package gui;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import mat.Matrix;
import mat.Statistic;

import org.netbeans.microedition.lcdui.TableItem;

import util.MatrixRecord;
import util.Util;

/**
 * A MIDlet whose screens are built lazily by getters and whose commands all go to the single
 * commandAction, which branches first on the screen and then on the command. Several handlers
 * depend on a getter having run before a field is used.
 */
public class MainGUI extends MIDlet implements CommandListener {

    /**
     * In-memory matrices. Row i of glavni always shows element i, because osveziGlavnog rebuilds
     * the list in this order; every handler that reads glavni.getSelectedIndex() relies on that
     * match.
     */
    private Vector matrixRecords;
    private static String recordStoreName = "mzpRS";
    /**
     * Current result on the math screen. Each operation replaces it with a new model built from
     * its result, so operations chain on the previous result.
     */
    private ModelDetaljnaMatrica modelMatematika;
    /**
     * Current result on the statistics screen. It chains the same way as modelMatematika.
     */
    private ModelDetaljnaMatrica modelStatistika;
    /**
     * Model of the matrix opened in the detail view. The math and statistics commands on that
     * screen start from this same object instead of rebuilding it from the record.
     */
    private ModelDetaljnaMatrica modelDetaljniPregled;
    /**
     * Pending two-matrix operation chosen on matOperacije: "mnozimatricom", "sabiranje" or
     * "oduzimanje". It is set before izborMatrice is shown and read when icOk is pressed there.
     */
    private String opIzborMatrice;
    /**
     * Pending text-input operation: "mnoziskalarom", "zapamtimatricuMat", "zapamtimatricuStat" or
     * "odstojanje". It decides what OK and Back on tbUnosTeksta do.
     */
    private String opUnosTeksta;
    
    /**
     * Distinguishes the first startApp from a later one after pauseApp, so initialize and
     * startMIDlet run only once.
     */
    private boolean midletPaused = false;

    //<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|0|
    private Form novaMatrica;
    private TextField tfMatrica;
    private StringItem stringItem;
    private Spacer spacer;
    private TextField tfNazivMatrice;
    private TextField tfBrRedova;
    private TextField tfBrKolona;
    private Form detaljniPregled;
    private TableItem tiDetaljniPregled;
    private Form statOperacije;
    private TableItem tiStatistika;
    private Form matOperacije;
    private TableItem tiMatematika;
    private TextBox tbUnosTeksta;
    private Form about;
    private StringItem siAbout;
    private ImageItem iiLogo;
    private List glavni;
    private Alert alert;
    private List izborMatrice;
    private Command icDodajMatricu;
    private Command icMatOperacije;
    private Command icStatOperacije;
    private Command icZapamtiMatrice;
    private Command icPogledajMatricu;
    private Command exitCommand;
    private Command icUcitajMemoriju;
    private Command icZapamti;
    private Command icOdustani;
    private Command icObrisiMatricu;
    private Command backCommand;
    private Command icMnoziMatricom;
    private Command icMnoziSkalarom;
    private Command icSaberi;
    private Command icDeterminanta;
    private Command icInverznaMatrica;
    private Command icTransponuj;
    private Command icSacuvajKao;
    private Command icOduzmi;
    private Command icAbout;
    private Command icOk;
    private Command icKor;
    private Command icStDev;
    private Command icProseci;
    private Command icKov;
    private Command icCentriraniPodatci;
    private Command okCommand;
    private Command icObrisiMemoriju;
    private Command icOdstojanje;
    private Image logoResource;//</editor-fold>//GEN-END:|fields|0|

    /**
     * The MainGUI constructor.
     */
    public MainGUI() {
        // The Vector is created here rather than in startApp, so it exists before any screen or
        // refresh method reads it.
        matrixRecords = new Vector();
        
    }
    //<editor-fold defaultstate="collapsed" desc=" Generated Methods ">//GEN-BEGIN:|methods|0|

    //</editor-fold>//GEN-END:|methods|0|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: initialize ">//GEN-BEGIN:|0-initialize|0|0-preInitialize
    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {//GEN-END:|0-initialize|0|0-preInitialize
        // write pre-initialize user code here
//GEN-LINE:|0-initialize|1|0-postInitialize
        // write post-initialize user code here
    }//GEN-BEGIN:|0-initialize|2|
    //</editor-fold>//GEN-END:|0-initialize|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: startMIDlet ">//GEN-BEGIN:|3-startMIDlet|0|3-preAction
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {//GEN-END:|3-startMIDlet|0|3-preAction
        // write pre-action user code here
         switchDisplayable(null, getGlavni());//GEN-LINE:|3-startMIDlet|1|3-postAction
        // write post-action user code here
        osveziGlavnog();
    }//GEN-BEGIN:|3-startMIDlet|2|
    //</editor-fold>//GEN-END:|3-startMIDlet|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: resumeMIDlet ">//GEN-BEGIN:|4-resumeMIDlet|0|4-preAction
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {//GEN-END:|4-resumeMIDlet|0|4-preAction
        // write pre-action user code here
//GEN-LINE:|4-resumeMIDlet|1|4-postAction
        // write post-action user code here
    }//GEN-BEGIN:|4-resumeMIDlet|2|
    //</editor-fold>//GEN-END:|4-resumeMIDlet|2|
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: switchDisplayable ">//GEN-BEGIN:|5-switchDisplayable|0|5-preSwitch
    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {//GEN-END:|5-switchDisplayable|0|5-preSwitch
        // write pre-switch user code here
        Display display = getDisplay();//GEN-BEGIN:|5-switchDisplayable|1|5-postSwitch
        // With no alert, the next screen is shown at once. Otherwise the alert is shown first, and
        // nextDisplayable follows when it is dismissed.
        if (alert == null) {
            display.setCurrent (nextDisplayable);
        } else {
            // MicroEmulator sets an Alert at once but queues a plain setCurrent, such as the one
            // that closes its command menu; queuing both keeps the alert on top.
            display.setCurrent (nextDisplayable);
            display.setCurrent (alert);
        }//GEN-END:|5-switchDisplayable|1|5-postSwitch
        // write post-switch user code here
    }//GEN-BEGIN:|5-switchDisplayable|2|
    //</editor-fold>//GEN-END:|5-switchDisplayable|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: commandAction for Displayables ">//GEN-BEGIN:|7-commandAction|0|7-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {//GEN-END:|7-commandAction|0|7-preCommandAction
        // write pre-action user code here
        if (displayable == about) {//GEN-BEGIN:|7-commandAction|1|12-preAction
            if (command == backCommand) {//GEN-END:|7-commandAction|1|12-preAction
                // write pre-action user code here
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|2|12-postAction
                // write post-action user code here
                osveziGlavnog();
            }//GEN-BEGIN:|7-commandAction|3|50-preAction
        } else if (displayable == alert) {
            // Confirming this alert deletes the whole record store.
            if (command == okCommand) {//GEN-LINE:|7-commandAction|5|50-postAction
                // write post-action user code here
                ocistiRecordStore();
            } else if (command == backCommand) {
                switchDisplayable (null, getGlavni());
            }//GEN-BEGIN:|7-commandAction|6|37-preAction
        } else if (displayable == detaljniPregled) {
            if (command == backCommand) {//GEN-END:|7-commandAction|6|37-preAction
                // write pre-action user code here
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|7|37-postAction
                // write post-action user code here
                osveziGlavnog();
            } else if (command == icMatOperacije) {//GEN-LINE:|7-commandAction|8|61-preAction
                // write pre-action user code here
                modelMatematika = modelDetaljniPregled;
                // getMatOperacije creates tiMatematika the first time it runs, so the switch has
                // to come before setModel; the other order can hit a null table item on first use.
                switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|9|61-postAction
                // write post-action user code here
                tiMatematika.setModel(modelMatematika);
            } else if (command == icObrisiMatricu) {//GEN-LINE:|7-commandAction|10|55-preAction
                // write pre-action user code here
                int i = glavni.getSelectedIndex();
                    // The detail view is reached only through icPogledajMatricu, which returns
                    // early on an empty list, so the glavni selection here still points at the
                    // matrix being viewed.
                    matrixRecords.removeElementAt(i);
                    // This only shrinks the Vector's spare capacity; the order and indexes of the
                    // remaining records are unchanged.
                    matrixRecords.trimToSize();
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|11|55-postAction
                // write post-action user code here
                osveziGlavnog();
            } else if (command == icStatOperacije) {//GEN-LINE:|7-commandAction|12|51-preAction
                // write pre-action user code here
                modelStatistika = modelDetaljniPregled;
                // getStatOperacije is what creates tiStatistika, so setModel must follow this
                // call, not precede it.
                switchDisplayable (null, getStatOperacije());//GEN-LINE:|7-commandAction|13|51-postAction
                // write post-action user code here
                tiStatistika.setModel(modelStatistika);
            }//GEN-BEGIN:|7-commandAction|14|14-preAction
        } else if (displayable == glavni) {
            // On an IMPLICIT list, choosing a row sends SELECT_COMMAND.
            if (command == List.SELECT_COMMAND) {//GEN-END:|7-commandAction|14|14-preAction
                // write pre-action user code here
                glavniAction();//GEN-LINE:|7-commandAction|15|14-postAction
                // write post-action user code here               
            } else if (command == exitCommand) {//GEN-LINE:|7-commandAction|16|21-preAction
                // write pre-action user code here
                exitMIDlet();//GEN-LINE:|7-commandAction|17|21-postAction
                // write post-action user code here
            } else if (command == icAbout) {//GEN-LINE:|7-commandAction|18|26-preAction
                // write pre-action user code here
                String aboutStr = "\nO programu\nMatrice za Poneti v2.1\nby Petar Primer\n\nProgram koji implementira "
                        +  "osnovne operacije" +
                        " sa matricama kao i neke statisticke operacije. Napisao sam ga da bih lakse polozio LINS na FONu.";
                // siAbout exists only once getAbout has run, which is why the text is set after
                // the switch.
                switchDisplayable (null, getAbout());//GEN-LINE:|7-commandAction|19|26-postAction
                // write post-action user code here
                siAbout.setText(aboutStr);
            } else if (command == icDodajMatricu) {//GEN-LINE:|7-commandAction|20|42-preAction
                // write pre-action user code here
                switchDisplayable (null, getNovaMatrica());//GEN-LINE:|7-commandAction|21|42-postAction
                // write post-action user code here
            } else if (command == icMatOperacije) {//GEN-LINE:|7-commandAction|22|24-preAction
                // write pre-action user code here
                if (matrixRecords.size() == 0) return;
                int i = glavni.getSelectedIndex();
                double[][] dlb = ((MatrixRecord)matrixRecords.elementAt(i)).getMatrix();
                modelMatematika = new ModelDetaljnaMatrica(new Matrix (dlb));
                switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|23|24-postAction
                // write post-action user code here
                tiMatematika.setModel(modelMatematika);
            } else if (command == icObrisiMatricu) {//GEN-LINE:|7-commandAction|24|57-preAction
                // write pre-action user code here
                if (matrixRecords.size() == 0) return;
                int i = glavni.getSelectedIndex();
                matrixRecords.removeElementAt(i);
                matrixRecords.trimToSize();
                osveziGlavnog();
            } else if (command == icObrisiMemoriju) {//GEN-LINE:|7-commandAction|25|62-preAction
                // write pre-action user code here
                switchDisplayable (getAlert(), getGlavni());
            } else if (command == icPogledajMatricu) {//GEN-LINE:|7-commandAction|26|19-preAction
                // write pre-action user code here
                if (matrixRecords.size() == 0) return;
                int i = glavni.getSelectedIndex();
                MatrixRecord mr = (MatrixRecord)matrixRecords.elementAt(i);
                Matrix tmp = new Matrix (mr.getMatrix());
                modelDetaljniPregled = new ModelDetaljnaMatrica(tmp);
                // tiDetaljniPregled is created inside getDetaljniPregled, so the label and model
                // are set only after this switch.
                switchDisplayable (null, getDetaljniPregled());//GEN-LINE:|7-commandAction|27|19-postAction
                // write post-action user code here
                tiDetaljniPregled.setLabel(mr.getName());
                tiDetaljniPregled.setModel(modelDetaljniPregled);
            } else if (command == icStatOperacije) {//GEN-LINE:|7-commandAction|28|30-preAction
                // write pre-action user code here
                if (matrixRecords.size() == 0) return;
                int i = glavni.getSelectedIndex();
                double[][] dlb = ((MatrixRecord)matrixRecords.elementAt(i)).getMatrix();
                modelStatistika = new ModelDetaljnaMatrica(new Matrix (dlb));
                switchDisplayable (null, getStatOperacije());//GEN-LINE:|7-commandAction|29|30-postAction
                // write post-action user code here
                tiStatistika.setModel(modelStatistika);
            } else if (command == icUcitajMemoriju) {//GEN-LINE:|7-commandAction|30|36-preAction
                // write pre-action user code here
                ucitajMatrice();
                osveziGlavnog();
            } else if (command == icZapamtiMatrice) {//GEN-LINE:|7-commandAction|31|32-preAction
                // write pre-action user code here
                sacuvajMatrice();
            }//GEN-BEGIN:|7-commandAction|32|59-preAction
        } else if (displayable == izborMatrice) {
            if (command == List.SELECT_COMMAND) {//GEN-END:|7-commandAction|32|59-preAction
                // write pre-action user code here
                izborMatriceAction();//GEN-LINE:|7-commandAction|33|59-postAction
                // write post-action user code here
            } else if (command == backCommand) {//GEN-LINE:|7-commandAction|34|68-preAction
                // write pre-action user code here               
                switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|35|68-postAction
                // write post-action user code here
            } else if (command == icOk) {//GEN-LINE:|7-commandAction|36|79-preAction
                // write pre-action user code here
                int red = izborMatrice.getSelectedIndex();
                // Rows of izborMatrice are built in matrixRecords order by osveziIzborMatrice, so
                // the selected index is also the record index.
                Matrix odabrana = new Matrix(((MatrixRecord)matrixRecords.elementAt(red)).getMatrix());
                Matrix tmp = modelMatematika.getMatrix();
                
                // Any other value of opIzborMatrice leaves tmp unchanged, and the current matrix
                // is shown again as it was.
                if(opIzborMatrice.equals("mnozimatricom")){
                    tmp = tmp.multiply(odabrana);
                } else if(opIzborMatrice.equals("sabiranje")){
                    tmp = tmp.addMatrix(odabrana);
                } else if(opIzborMatrice.equals("oduzimanje")){
                    tmp = tmp.subtractMatrix(odabrana);
                }
                
                // Every result gets a new model, and the table item must be pointed at it to show
                // the change.
                modelMatematika = new ModelDetaljnaMatrica(tmp);
                switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|37|79-postAction
                // write post-action user code here
                tiMatematika.setModel(modelMatematika);
            }//GEN-BEGIN:|7-commandAction|38|2-preAction
        } else if (displayable == matOperacije) {
            if (command == backCommand) {//GEN-END:|7-commandAction|38|2-preAction
                // write pre-action user code here
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|39|2-postAction
                // write post-action user code here
                osveziGlavnog();
            } else if (command == icDeterminanta) {//GEN-LINE:|7-commandAction|40|39-preAction
                // write pre-action user code here
                Double det = modelMatematika.getMatrix().getDeterminant();
                String poruka = "Matrica nema determinantu";
                if(det != null) poruka = "Determinanta je: " + det.doubleValue();
                Alert alrt = new Alert("Determinanta", poruka, null, AlertType.INFO);
                // The message stays up until it is dismissed, and the screen then returns to
                // matOperacije.
                alrt.setTimeout(Alert.FOREVER);
                switchDisplayable (alrt, matOperacije);//GEN-LINE:|7-commandAction|41|39-postAction
                // write post-action user code here
            } else if (command == icInverznaMatrica) {//GEN-LINE:|7-commandAction|42|43-preAction
                // write pre-action user code here
                Double det = modelMatematika.getMatrix().getDeterminant();
                // A null or zero determinant means there is no inverse. The error is shown and
                // getInverseMatrix is never called in that case.
                if(det == null || det.doubleValue() == 0){
                    prikaziGresku("Ne postoji inverzna matrica (det = 0).");
                    return;
                }
                // The determinant is computed again inside this branch; the inverse is reached
                // only when it is non-null and non-zero.
                Matrix tmp = modelMatematika.getMatrix().getInverseMatrix();
                modelMatematika = new ModelDetaljnaMatrica(tmp);
                tiMatematika.setModel(modelMatematika);
            } else if (command == icMnoziMatricom) {//GEN-LINE:|7-commandAction|44|67-preAction
                // write pre-action user code here
                opIzborMatrice = "mnozimatricom";
                // osveziIzborMatrice does nothing while izborMatrice is still null, so the list
                // must be created by this getter before it is refreshed.
                switchDisplayable (null, getIzborMatrice());//GEN-LINE:|7-commandAction|45|67-postAction
                // write post-action user code here
                osveziIzborMatrice();
            } else if (command == icMnoziSkalarom) {//GEN-LINE:|7-commandAction|46|65-preAction
                // write pre-action user code here
                opUnosTeksta = "mnoziskalarom";
                switchDisplayable (null, getTbUnosTeksta());//GEN-LINE:|7-commandAction|47|65-postAction
                // write post-action user code here
            } else if (command == icOduzmi) {//GEN-LINE:|7-commandAction|48|71-preAction
                // write pre-action user code here
                opIzborMatrice = "oduzimanje";
                switchDisplayable (null, getIzborMatrice());//GEN-LINE:|7-commandAction|49|71-postAction
                // write post-action user code here
                osveziIzborMatrice();
            } else if (command == icSaberi) {//GEN-LINE:|7-commandAction|50|69-preAction
                // write pre-action user code here
                opIzborMatrice = "sabiranje";
                switchDisplayable (null, getIzborMatrice());//GEN-LINE:|7-commandAction|51|69-postAction
                // write post-action user code here
                osveziIzborMatrice();
            } else if (command == icSacuvajKao) {//GEN-LINE:|7-commandAction|52|73-preAction
                // write pre-action user code here
                opUnosTeksta = "zapamtimatricuMat";
                switchDisplayable (null, getTbUnosTeksta());//GEN-LINE:|7-commandAction|53|73-postAction
                // write post-action user code here
            } else if (command == icTransponuj) {//GEN-LINE:|7-commandAction|54|46-preAction
                // write pre-action user code here
                Matrix tmp = modelMatematika.getMatrix().getTransposedMatrix();
                // The transposed matrix becomes the new current result, so the next operation
                // works on it.
                modelMatematika = new ModelDetaljnaMatrica(tmp);
                tiMatematika.setModel(modelMatematika);
            }//GEN-BEGIN:|7-commandAction|55|17-preAction
        } else if (displayable == novaMatrica) {
            if (command == icOdustani) {//GEN-END:|7-commandAction|55|17-preAction
                // write pre-action user code here
                tfMatrica.setString("");
                tfBrRedova.setString("");
                tfBrKolona.setString("");
                tfNazivMatrice.setString("");
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|56|17-postAction
            } else if (command == icZapamti) {//GEN-LINE:|7-commandAction|57|44-preAction
                // write pre-action user code here
                double[][] mat1;
                try {
                    int redovi = Integer.parseInt(tfBrRedova.getString());
                    int kolone = Integer.parseInt(tfBrKolona.getString());
                    // The text uses the format given on the form: ';' between rows, a space between
                    // elements, '.' as the decimal point. For example, "1 2;3.5 4" with 2 rows and 2
                    // columns gives [[1, 2], [3.5, 4]].
                    mat1 = Util.getMatrixData(tfMatrica.getString(), redovi, kolone);
                } catch (NumberFormatException ex) {
                    // Nothing is saved; the form keeps what was typed for the next try.
                    prikaziGresku("Broj redova, broj kolona i elementi moraju biti brojevi");
                    return;
                }
                // The name is not checked, so an empty or repeated name is stored as entered.
                matrixRecords.addElement(new MatrixRecord(mat1, tfNazivMatrice.getString()));
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|58|44-postAction
                // write post-action user code here
                osveziGlavnog();
                // The fields are cleared only after a successful save, so the next new matrix
                // starts from an empty form.
                tfMatrica.setString("");
                tfBrRedova.setString("");
                tfBrKolona.setString("");
                tfNazivMatrice.setString("");
            }//GEN-BEGIN:|7-commandAction|59|52-preAction
        } else if (displayable == statOperacije) {
            if (command == backCommand) {//GEN-END:|7-commandAction|59|52-preAction
                // write pre-action user code here
                switchDisplayable (null, getGlavni());//GEN-LINE:|7-commandAction|60|52-postAction
                // write post-action user code here
                osveziGlavnog();
            } else if (command == icCentriraniPodatci) {//GEN-LINE:|7-commandAction|61|77-preAction
                // write pre-action user code here
                Statistic tmp = new Statistic(modelStatistika.getMatrix());
                // The centered data replaces the current statistics result.
                modelStatistika = new ModelDetaljnaMatrica(tmp.getCenteredDataMatrix());
                tiStatistika.setModel(modelStatistika);
            } else if (command == icKor) {//GEN-LINE:|7-commandAction|62|75-preAction
                // write pre-action user code here
                Statistic tmp = new Statistic(modelStatistika.getMatrix());
                modelStatistika = new ModelDetaljnaMatrica(tmp.getCorelationMatrix());
                tiStatistika.setModel(modelStatistika);
            } else if (command == icKov) {//GEN-LINE:|7-commandAction|64|83-preAction
                // write pre-action user code here
                Statistic tmp = new Statistic(modelStatistika.getMatrix());
                modelStatistika = new ModelDetaljnaMatrica(tmp.getCovariationMatrix());
                tiStatistika.setModel(modelStatistika);
            } else if (command == icOdstojanje) {//GEN-LINE:|7-commandAction|66|87-preAction
                // write pre-action user code here
                opUnosTeksta = "odstojanje";
                switchDisplayable (null, getTbUnosTeksta());//GEN-LINE:|7-commandAction|67|87-postAction
                // write post-action user code here
                tbUnosTeksta.setString("Unesi faktor odstojanja Minkowskog (city block = 1, euklidsko = 2)");
            } else if (command == icProseci) {//GEN-LINE:|7-commandAction|68|81-preAction
                // write pre-action user code here
                Statistic stat = new Statistic(modelStatistika.getMatrix());
                modelStatistika = new ModelDetaljnaMatrica(stat.getMeansMatrix());
                tiStatistika.setModel(modelStatistika);
            } else if (command == icSacuvajKao) {//GEN-LINE:|7-commandAction|70|89-preAction
                // write pre-action user code here
                opUnosTeksta = "zapamtimatricuStat";
                switchDisplayable (null, getTbUnosTeksta());//GEN-LINE:|7-commandAction|71|89-postAction
                // write post-action user code here
            } else if (command == icStDev) {//GEN-LINE:|7-commandAction|72|85-preAction
                // write pre-action user code here
                Statistic tmp = new Statistic(modelStatistika.getMatrix());
                modelStatistika = new ModelDetaljnaMatrica(tmp.getStandardDeviationMatrix());
                tiStatistika.setModel(modelStatistika);
            }//GEN-BEGIN:|7-commandAction|73|63-preAction
        } else if (displayable == tbUnosTeksta) {
            if (command == backCommand) {//GEN-END:|7-commandAction|73|63-preAction
                // write pre-action user code here
                if(opUnosTeksta.equals("mnoziskalarom")) switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|74|63-postAction
                else if(opUnosTeksta.equals("zapamtimatricuMat")) switchDisplayable (null, getMatOperacije());
                else if(opUnosTeksta.equals("zapamtimatricuStat")) switchDisplayable (null, getStatOperacije());
                else if(opUnosTeksta.equals("odstojanje")) switchDisplayable (null, getStatOperacije());
                // write post-action user code here
            } else if (command == icOk) {//GEN-LINE:|7-commandAction|75|78-preAction
                // write pre-action user code here
                if(opUnosTeksta.equals("mnoziskalarom")){
                    // Text that is not a number leaves the matrix unchanged, and the math screen
                    // is shown again as it was.
                    mnoziSkalarom(tbUnosTeksta.getString());
                    switchDisplayable (null, getMatOperacije());
                } else if(opUnosTeksta.equals("zapamtimatricuMat")){
                    // Saving only appends a record to matrixRecords; the shown model stays the
                    // same, so the table keeps its current matrix.
                    zapamtiMatricu(tbUnosTeksta.getString(), "mat");
                    switchDisplayable (null, getMatOperacije());//GEN-LINE:|7-commandAction|76|78-postAction
                    // write post-action user code here
                    tiMatematika.setModel(modelMatematika);
                } else if(opUnosTeksta.equals("zapamtimatricuStat")){
                    zapamtiMatricu(tbUnosTeksta.getString(), "stat");
                    switchDisplayable (null, getStatOperacije());//GEN-LINE:|7-commandAction|77|78-postAction
                    tiStatistika.setModel(modelStatistika);
                    // write post-action user code here
                } else if(opUnosTeksta.equals("odstojanje")){
                    matricaOdstojanja(tbUnosTeksta.getString());
                    switchDisplayable (null, getStatOperacije());//GEN-LINE:|7-commandAction|78|78-postAction
                    // write post-action user code here
                }
                // The box is cleared after every OK, so the next prompt does not start with the
                // previous entry.
                tbUnosTeksta.setString("");
            }//GEN-BEGIN:|7-commandAction|79|7-postCommandAction
        }//GEN-END:|7-commandAction|79|7-postCommandAction
        // write post-action user code here
    }//GEN-BEGIN:|7-commandAction|80|
    //</editor-fold>//GEN-END:|7-commandAction|80|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icDodajMatricu ">//GEN-BEGIN:|40-getter|0|40-preInit
    /**
     * Returns an initiliazed instance of icDodajMatricu component.
     * @return the initialized component instance
     */
    public Command getIcDodajMatricu() {
        if (icDodajMatricu == null) {//GEN-END:|40-getter|0|40-preInit
            // write pre-init user code here
            icDodajMatricu = new Command("Dodaj matricu", Command.ITEM, 0);//GEN-LINE:|40-getter|1|40-postInit
            // write post-init user code here
        }//GEN-BEGIN:|40-getter|2|
        return icDodajMatricu;
    }
    //</editor-fold>//GEN-END:|40-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icMatOperacije ">//GEN-BEGIN:|22-getter|0|22-preInit
    /**
     * Returns an initiliazed instance of icMatOperacije component.
     * @return the initialized component instance
     */
    public Command getIcMatOperacije() {
        if (icMatOperacije == null) {//GEN-END:|22-getter|0|22-preInit
            // write pre-init user code here
            icMatOperacije = new Command("Matematicke operacije", Command.ITEM, 0);//GEN-LINE:|22-getter|1|22-postInit
            // write post-init user code here
        }//GEN-BEGIN:|22-getter|2|
        return icMatOperacije;
    }
    //</editor-fold>//GEN-END:|22-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icStatOperacije ">//GEN-BEGIN:|28-getter|0|28-preInit
    /**
     * Returns an initiliazed instance of icStatOperacije component.
     * @return the initialized component instance
     */
    public Command getIcStatOperacije() {
        if (icStatOperacije == null) {//GEN-END:|28-getter|0|28-preInit
            // write pre-init user code here
            icStatOperacije = new Command("Statisticke operacije", Command.ITEM, 0);//GEN-LINE:|28-getter|1|28-postInit
            // write post-init user code here
        }//GEN-BEGIN:|28-getter|2|
        return icStatOperacije;
    }
    //</editor-fold>//GEN-END:|28-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icZapamtiMatrice ">//GEN-BEGIN:|31-getter|0|31-preInit
    /**
     * Returns an initiliazed instance of icZapamtiMatrice component.
     * @return the initialized component instance
     */
    public Command getIcZapamtiMatrice() {
        if (icZapamtiMatrice == null) {//GEN-END:|31-getter|0|31-preInit
            // write pre-init user code here
            icZapamtiMatrice = new Command("Sacuvaj matrice", Command.ITEM, 0);//GEN-LINE:|31-getter|1|31-postInit
            // write post-init user code here
        }//GEN-BEGIN:|31-getter|2|
        return icZapamtiMatrice;
    }
    //</editor-fold>//GEN-END:|31-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icPogledajMatricu ">//GEN-BEGIN:|33-getter|0|33-preInit
    /**
     * Returns an initiliazed instance of icPogledajMatricu component.
     * @return the initialized component instance
     */
    public Command getIcPogledajMatricu() {
        if (icPogledajMatricu == null) {//GEN-END:|33-getter|0|33-preInit
            // write pre-init user code here
            icPogledajMatricu = new Command("Pogledaj matricu", Command.ITEM, 0);//GEN-LINE:|33-getter|1|33-postInit
            // write post-init user code here
        }//GEN-BEGIN:|33-getter|2|
        return icPogledajMatricu;
    }
    //</editor-fold>//GEN-END:|33-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand ">//GEN-BEGIN:|21-getter|0|21-preInit
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {//GEN-END:|21-getter|0|21-preInit
            // write pre-init user code here
            exitCommand = new Command("Izlaz", Command.EXIT, 1);//GEN-LINE:|21-getter|1|21-postInit
            // write post-init user code here
        }//GEN-BEGIN:|21-getter|2|
        return exitCommand;
    }
    //</editor-fold>//GEN-END:|21-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icUcitajMemoriju ">//GEN-BEGIN:|36-getter|0|36-preInit
    /**
     * Returns an initiliazed instance of icUcitajMemoriju component.
     * @return the initialized component instance
     */
    public Command getIcUcitajMemoriju() {
        if (icUcitajMemoriju == null) {//GEN-END:|36-getter|0|36-preInit
            // write pre-init user code here
            icUcitajMemoriju = new Command("Ucitaj matrice", Command.ITEM, 0);//GEN-LINE:|36-getter|1|36-postInit
            // write post-init user code here
        }//GEN-BEGIN:|36-getter|2|
        return icUcitajMemoriju;
    }
    //</editor-fold>//GEN-END:|36-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: novaMatrica ">//GEN-BEGIN:|17-getter|0|17-preInit
    /**
     * Returns an initiliazed instance of novaMatrica component.
     * @return the initialized component instance
     */
    public Form getNovaMatrica() {
        if (novaMatrica == null) {//GEN-END:|17-getter|0|17-preInit
            // write pre-init user code here
            novaMatrica = new Form("Matrice za Poneti", new Item[] { getStringItem(), getSpacer(), getTfNazivMatrice(), getTfBrRedova(), getTfBrKolona(), getTfMatrica() });//GEN-BEGIN:|17-getter|1|17-postInit
            novaMatrica.addCommand(getIcZapamti());
            novaMatrica.addCommand(getIcOdustani());
            novaMatrica.setCommandListener(this);//GEN-END:|17-getter|1|17-postInit
            // write post-init user code here
        }//GEN-BEGIN:|17-getter|2|
        return novaMatrica;
    }
    //</editor-fold>//GEN-END:|17-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: spacer ">//GEN-BEGIN:|88-getter|0|88-preInit
    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {//GEN-END:|88-getter|0|88-preInit
            // write pre-init user code here
            spacer = new Spacer(16, 10);//GEN-LINE:|88-getter|1|88-postInit
            // write post-init user code here
        }//GEN-BEGIN:|88-getter|2|
        return spacer;
    }
    //</editor-fold>//GEN-END:|88-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem ">//GEN-BEGIN:|72-getter|0|72-preInit
    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {//GEN-END:|72-getter|0|72-preInit
            // write pre-init user code here
            stringItem = new StringItem("Uputstvo:", "Redove razdvajaj znakom tacka-zarez. Elemente redova razdvajaj razmakom. Decimalni separator je tacka.", Item.PLAIN);//GEN-LINE:|72-getter|1|72-postInit
            // write post-init user code here
        }//GEN-BEGIN:|72-getter|2|
        return stringItem;
    }
    //</editor-fold>//GEN-END:|72-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tfMatrica ">//GEN-BEGIN:|49-getter|0|49-preInit
    /**
     * Returns an initiliazed instance of tfMatrica component.
     * @return the initialized component instance
     */
    public TextField getTfMatrica() {
        if (tfMatrica == null) {//GEN-END:|49-getter|0|49-preInit
            // write pre-init user code here
            tfMatrica = new TextField("Unos matrice:", "", 400, TextField.ANY);//GEN-LINE:|49-getter|1|49-postInit
            // -1, -1 leaves the item at its natural size.
            tfMatrica.setPreferredSize(-1, -1);
            // The input mode is only a hint to the device; the ANY constraint still accepts every
            // character.
            tfMatrica.setInitialInputMode("UCB_BASIC_LATIN");
            // write post-init user code here
        }//GEN-BEGIN:|49-getter|2|
        return tfMatrica;
    }
    //</editor-fold>//GEN-END:|49-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icZapamti ">//GEN-BEGIN:|45-getter|0|45-preInit
    /**
     * Returns an initiliazed instance of icZapamti component.
     * @return the initialized component instance
     */
    public Command getIcZapamti() {
        if (icZapamti == null) {//GEN-END:|45-getter|0|45-preInit
            // write pre-init user code here
            icZapamti = new Command("Zapamti Matricu", Command.ITEM, 0);//GEN-LINE:|45-getter|1|45-postInit
            // write post-init user code here
        }//GEN-BEGIN:|45-getter|2|
        return icZapamti;
    }
    //</editor-fold>//GEN-END:|45-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icOdustani ">//GEN-BEGIN:|47-getter|0|47-preInit
    /**
     * Returns an initiliazed instance of icOdustani component.
     * @return the initialized component instance
     */
    public Command getIcOdustani() {
        if (icOdustani == null) {//GEN-END:|47-getter|0|47-preInit
            // write pre-init user code here
            icOdustani = new Command("Odustani", Command.ITEM, 0);//GEN-LINE:|47-getter|1|47-postInit
            // write post-init user code here
        }//GEN-BEGIN:|47-getter|2|
        return icOdustani;
    }
    //</editor-fold>//GEN-END:|47-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tfNazivMatrice ">//GEN-BEGIN:|86-getter|0|86-preInit
    /**
     * Returns an initiliazed instance of tfNazivMatrice component.
     * @return the initialized component instance
     */
    public TextField getTfNazivMatrice() {
        if (tfNazivMatrice == null) {//GEN-END:|86-getter|0|86-preInit
            // write pre-init user code here
            tfNazivMatrice = new TextField("Naziv matrice:", "", 30, TextField.ANY);//GEN-LINE:|86-getter|1|86-postInit
            tfNazivMatrice.setPreferredSize(-1, -1);
            tfNazivMatrice.setInitialInputMode("UCB_BASIC_LATIN");
            // write post-init user code here
        }//GEN-BEGIN:|86-getter|2|
        return tfNazivMatrice;
    }
    //</editor-fold>//GEN-END:|86-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tfBrRedova ">//GEN-BEGIN:|87-getter|0|87-preInit
    /**
     * Returns an initiliazed instance of tfBrRedova component.
     * @return the initialized component instance
     */
    public TextField getTfBrRedova() {
        if (tfBrRedova == null) {//GEN-END:|87-getter|0|87-preInit
            // write pre-init user code here
            tfBrRedova = new TextField("Broj redova:", "", 3, TextField.ANY);//GEN-LINE:|87-getter|1|87-postInit
            tfBrRedova.setInitialInputMode("UCB_BASIC_LATIN");
            // write post-init user code here
        }//GEN-BEGIN:|87-getter|2|
        return tfBrRedova;
    }
    //</editor-fold>//GEN-END:|87-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tfBrKolona ">//GEN-BEGIN:|90-getter|0|90-preInit
    /**
     * Returns an initiliazed instance of tfBrKolona component.
     * @return the initialized component instance
     */
    public TextField getTfBrKolona() {
        if (tfBrKolona == null) {//GEN-END:|90-getter|0|90-preInit
            // write pre-init user code here
            tfBrKolona = new TextField("Broj kolona:", "", 3, TextField.ANY);//GEN-LINE:|90-getter|1|90-postInit
            tfBrKolona.setInitialInputMode("UCB_BASIC_LATIN");
            // write post-init user code here
        }//GEN-BEGIN:|90-getter|2|
        return tfBrKolona;
    }
    //</editor-fold>//GEN-END:|90-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icObrisiMatricu ">//GEN-BEGIN:|54-getter|0|54-preInit
    /**
     * Returns an initiliazed instance of icObrisiMatricu component.
     * @return the initialized component instance
     */
    public Command getIcObrisiMatricu() {
        if (icObrisiMatricu == null) {//GEN-END:|54-getter|0|54-preInit
            // write pre-init user code here
            icObrisiMatricu = new Command("Obrisi matricu", Command.ITEM, 0);//GEN-LINE:|54-getter|1|54-postInit
            // write post-init user code here
        }//GEN-BEGIN:|54-getter|2|
        return icObrisiMatricu;
    }
    //</editor-fold>//GEN-END:|54-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: detaljniPregled ">//GEN-BEGIN:|19-getter|0|19-preInit
    /**
     * Returns an initiliazed instance of detaljniPregled component.
     * @return the initialized component instance
     */
    public Form getDetaljniPregled() {
        if (detaljniPregled == null) {//GEN-END:|19-getter|0|19-preInit
            // write pre-init user code here
            detaljniPregled = new Form("Matrice za Poneti", new Item[] { getTiDetaljniPregled() });//GEN-BEGIN:|19-getter|1|19-postInit
            detaljniPregled.addCommand(getIcMatOperacije());
            detaljniPregled.addCommand(getIcStatOperacije());
            detaljniPregled.addCommand(getIcObrisiMatricu());
            detaljniPregled.addCommand(getBackCommand());
            detaljniPregled.setCommandListener(this);//GEN-END:|19-getter|1|19-postInit
            
            // The table is sized to the form's area, so it can use the whole screen. The size is
            // read after the form has been created.
            int h = detaljniPregled.getHeight();
            int w = detaljniPregled.getWidth();
            tiDetaljniPregled.setPreferredSize(w,h);
            
            // write post-init user code here
        }//GEN-BEGIN:|19-getter|2|
        return detaljniPregled;
    }
    //</editor-fold>//GEN-END:|19-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tiDetaljniPregled ">//GEN-BEGIN:|29-getter|0|29-preInit
    /**
     * Returns an initiliazed instance of tiDetaljniPregled component.
     * @return the initialized component instance
     */
    public TableItem getTiDetaljniPregled() {
        if (tiDetaljniPregled == null) {//GEN-END:|29-getter|0|29-preInit
            // write pre-init user code here
            tiDetaljniPregled = new TableItem(getDisplay(), "tableItem");//GEN-LINE:|29-getter|1|29-postInit
            // write post-init user code here
        }//GEN-BEGIN:|29-getter|2|
        return tiDetaljniPregled;
    }
    //</editor-fold>//GEN-END:|29-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand ">//GEN-BEGIN:|38-getter|0|38-preInit
    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {//GEN-END:|38-getter|0|38-preInit
            // write pre-init user code here
            backCommand = new Command("Nazad", Command.BACK, 0);//GEN-LINE:|38-getter|1|38-postInit
            // write post-init user code here
        }//GEN-BEGIN:|38-getter|2|
        return backCommand;
    }
    //</editor-fold>//GEN-END:|38-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: matOperacije ">//GEN-BEGIN:|3-getter|0|3-preInit
    /**
     * Returns an initiliazed instance of matOperacije component.
     * @return the initialized component instance
     */
    public Form getMatOperacije() {
        if (matOperacije == null) {//GEN-END:|3-getter|0|3-preInit
            // write pre-init user code here
            matOperacije = new Form("Matrice za Poneti", new Item[] { getTiMatematika() });//GEN-BEGIN:|3-getter|1|3-postInit
            matOperacije.addCommand(getIcMnoziSkalarom());
            matOperacije.addCommand(getIcMnoziMatricom());
            matOperacije.addCommand(getIcDeterminanta());
            matOperacije.addCommand(getIcTransponuj());
            matOperacije.addCommand(getIcInverznaMatrica());
            matOperacije.addCommand(getIcSaberi());
            matOperacije.addCommand(getIcOduzmi());
            matOperacije.addCommand(getIcSacuvajKao());
            matOperacije.addCommand(getBackCommand());
            matOperacije.setCommandListener(this);//GEN-END:|3-getter|1|3-postInit
            
            // The math table is sized to the form's area once, when the form is first built.
            int w = matOperacije.getWidth();
            int h = matOperacije.getHeight();           
            tiMatematika.setPreferredSize(w,h);
            
            // write post-init user code here
        }//GEN-BEGIN:|3-getter|2|
        return matOperacije;
    }
    //</editor-fold>//GEN-END:|3-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tiMatematika ">//GEN-BEGIN:|56-getter|0|56-preInit
    /**
     * Returns an initiliazed instance of tiMatematika component.
     * @return the initialized component instance
     */
    public TableItem getTiMatematika() {
        if (tiMatematika == null) {//GEN-END:|56-getter|0|56-preInit
            // write pre-init user code here
            tiMatematika = new TableItem(getDisplay(), "Prikaz rezultata izvrsenih operacija");//GEN-LINE:|56-getter|1|56-postInit
            // write post-init user code here
        }//GEN-BEGIN:|56-getter|2|
        return tiMatematika;
    }
    //</editor-fold>//GEN-END:|56-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: statOperacije ">//GEN-BEGIN:|30-getter|0|30-preInit
    /**
     * Returns an initiliazed instance of statOperacije component.
     * @return the initialized component instance
     */
    public Form getStatOperacije() {
        if (statOperacije == null) {//GEN-END:|30-getter|0|30-preInit
            // write pre-init user code here
            statOperacije = new Form("Matrice za Poneti", new Item[] { getTiStatistika() });//GEN-BEGIN:|30-getter|1|30-postInit
            statOperacije.addCommand(getIcProseci());
            statOperacije.addCommand(getIcCentriraniPodatci());
            statOperacije.addCommand(getIcKov());
            statOperacije.addCommand(getIcStDev());
            statOperacije.addCommand(getIcKor());
            statOperacije.addCommand(getIcOdstojanje());
            statOperacije.addCommand(getIcSacuvajKao());
            statOperacije.addCommand(getBackCommand());
            statOperacije.setCommandListener(this);//GEN-END:|30-getter|1|30-postInit
            
            // The statistics table is sized to the form's area once, when the form is first built.
            int w = statOperacije.getWidth();
            int h = statOperacije.getHeight();
            
            tiStatistika.setPreferredSize(w,h);
            
            // write post-init user code here
        }//GEN-BEGIN:|30-getter|2|
        return statOperacije;
    }
    //</editor-fold>//GEN-END:|30-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icMnoziSkalarom ">//GEN-BEGIN:|64-getter|0|64-preInit
    /**
     * Returns an initiliazed instance of icMnoziSkalarom component.
     * @return the initialized component instance
     */
    public Command getIcMnoziSkalarom() {
        if (icMnoziSkalarom == null) {//GEN-END:|64-getter|0|64-preInit
            // write pre-init user code here
            icMnoziSkalarom = new Command("Pomnozi skalarom", Command.ITEM, 0);//GEN-LINE:|64-getter|1|64-postInit
            // write post-init user code here
        }//GEN-BEGIN:|64-getter|2|
        return icMnoziSkalarom;
    }
    //</editor-fold>//GEN-END:|64-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icMnoziMatricom ">//GEN-BEGIN:|66-getter|0|66-preInit
    /**
     * Returns an initiliazed instance of icMnoziMatricom component.
     * @return the initialized component instance
     */
    public Command getIcMnoziMatricom() {
        if (icMnoziMatricom == null) {//GEN-END:|66-getter|0|66-preInit
            // write pre-init user code here
            icMnoziMatricom = new Command("Pomnozi matricom", Command.ITEM, 0);//GEN-LINE:|66-getter|1|66-postInit
            // write post-init user code here
        }//GEN-BEGIN:|66-getter|2|
        return icMnoziMatricom;
    }
    //</editor-fold>//GEN-END:|66-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icTransponuj ">//GEN-BEGIN:|69-getter|0|69-preInit
    /**
     * Returns an initiliazed instance of icTransponuj component.
     * @return the initialized component instance
     */
    public Command getIcTransponuj() {
        if (icTransponuj == null) {//GEN-END:|69-getter|0|69-preInit
            // write pre-init user code here
            icTransponuj = new Command("Transponuj matricu", Command.ITEM, 0);//GEN-LINE:|69-getter|1|69-postInit
            // write post-init user code here
        }//GEN-BEGIN:|69-getter|2|
        return icTransponuj;
    }
    //</editor-fold>//GEN-END:|69-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icInverznaMatrica ">//GEN-BEGIN:|71-getter|0|71-preInit
    /**
     * Returns an initiliazed instance of icInverznaMatrica component.
     * @return the initialized component instance
     */
    public Command getIcInverznaMatrica() {
        if (icInverznaMatrica == null) {//GEN-END:|71-getter|0|71-preInit
            // write pre-init user code here
            icInverznaMatrica = new Command("Nadji inverznu matricu", Command.ITEM, 0);//GEN-LINE:|71-getter|1|71-postInit
            // write post-init user code here
        }//GEN-BEGIN:|71-getter|2|
        return icInverznaMatrica;
    }
    //</editor-fold>//GEN-END:|71-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icDeterminanta ">//GEN-BEGIN:|73-getter|0|73-preInit
    /**
     * Returns an initiliazed instance of icDeterminanta component.
     * @return the initialized component instance
     */
    public Command getIcDeterminanta() {
        if (icDeterminanta == null) {//GEN-END:|73-getter|0|73-preInit
            // write pre-init user code here
            icDeterminanta = new Command("Nadji determinantu", Command.ITEM, 0);//GEN-LINE:|73-getter|1|73-postInit
            // write post-init user code here
        }//GEN-BEGIN:|73-getter|2|
        return icDeterminanta;
    }
    //</editor-fold>//GEN-END:|73-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icSaberi ">//GEN-BEGIN:|75-getter|0|75-preInit
    /**
     * Returns an initiliazed instance of icSaberi component.
     * @return the initialized component instance
     */
    public Command getIcSaberi() {
        if (icSaberi == null) {//GEN-END:|75-getter|0|75-preInit
            // write pre-init user code here
            icSaberi = new Command("Saberi sa matricom", Command.ITEM, 0);//GEN-LINE:|75-getter|1|75-postInit
            // write post-init user code here
        }//GEN-BEGIN:|75-getter|2|
        return icSaberi;
    }
    //</editor-fold>//GEN-END:|75-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icOduzmi ">//GEN-BEGIN:|77-getter|0|77-preInit
    /**
     * Returns an initiliazed instance of icOduzmi component.
     * @return the initialized component instance
     */
    public Command getIcOduzmi() {
        if (icOduzmi == null) {//GEN-END:|77-getter|0|77-preInit
            // write pre-init user code here
            icOduzmi = new Command("Oduzmi matricu", Command.ITEM, 0);//GEN-LINE:|77-getter|1|77-postInit
            // write post-init user code here
        }//GEN-BEGIN:|77-getter|2|
        return icOduzmi;
    }
    //</editor-fold>//GEN-END:|77-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icSacuvajKao ">//GEN-BEGIN:|79-getter|0|79-preInit
    /**
     * Returns an initiliazed instance of icSacuvajKao component.
     * @return the initialized component instance
     */
    public Command getIcSacuvajKao() {
        if (icSacuvajKao == null) {//GEN-END:|79-getter|0|79-preInit
            // write pre-init user code here
            icSacuvajKao = new Command("Sacuvaj matricu kao", Command.ITEM, 0);//GEN-LINE:|79-getter|1|79-postInit
            // write post-init user code here
        }//GEN-BEGIN:|79-getter|2|
        return icSacuvajKao;
    }
    //</editor-fold>//GEN-END:|79-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icAbout ">//GEN-BEGIN:|25-getter|0|25-preInit
    /**
     * Returns an initiliazed instance of icAbout component.
     * @return the initialized component instance
     */
    public Command getIcAbout() {
        if (icAbout == null) {//GEN-END:|25-getter|0|25-preInit
            // write pre-init user code here
            icAbout = new Command("O programu", Command.ITEM, 0);//GEN-LINE:|25-getter|1|25-postInit
            // write post-init user code here
        }//GEN-BEGIN:|25-getter|2|
        return icAbout;
    }
    //</editor-fold>//GEN-END:|25-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tbUnosTeksta ">//GEN-BEGIN:|62-getter|0|62-preInit
    /**
     * Returns an initiliazed instance of tbUnosTeksta component.
     * @return the initialized component instance
     */
    public TextBox getTbUnosTeksta() {
        if (tbUnosTeksta == null) {//GEN-END:|62-getter|0|62-preInit
            // write pre-init user code here
            tbUnosTeksta = new TextBox("Matrice za Poneti", "", 100, TextField.ANY);//GEN-BEGIN:|62-getter|1|62-postInit
            tbUnosTeksta.addCommand(getIcOk());
            tbUnosTeksta.addCommand(getBackCommand());
            tbUnosTeksta.setCommandListener(this);//GEN-END:|62-getter|1|62-postInit
            // write post-init user code here
        }//GEN-BEGIN:|62-getter|2|
        return tbUnosTeksta;
    }
    //</editor-fold>//GEN-END:|62-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icOk ">//GEN-BEGIN:|76-getter|0|76-preInit
    /**
     * Returns an initiliazed instance of icOk component.
     * @return the initialized component instance
     */
    public Command getIcOk() {
        if (icOk == null) {//GEN-END:|76-getter|0|76-preInit
            // write pre-init user code here
            icOk = new Command("Ok", Command.ITEM, 0);//GEN-LINE:|76-getter|1|76-postInit
            // write post-init user code here
        }//GEN-BEGIN:|76-getter|2|
        return icOk;
    }
    //</editor-fold>//GEN-END:|76-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tiStatistika ">//GEN-BEGIN:|46-getter|0|46-preInit
    /**
     * Returns an initiliazed instance of tiStatistika component.
     * @return the initialized component instance
     */
    public TableItem getTiStatistika() {
        if (tiStatistika == null) {//GEN-END:|46-getter|0|46-preInit
            // write pre-init user code here
            tiStatistika = new TableItem(getDisplay(), "Prikaz rezultata izvrsenih operacija");//GEN-LINE:|46-getter|1|46-postInit
            // write post-init user code here
        }//GEN-BEGIN:|46-getter|2|
        return tiStatistika;
    }
    //</editor-fold>//GEN-END:|46-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icProseci ">//GEN-BEGIN:|80-getter|0|80-preInit
    /**
     * Returns an initiliazed instance of icProseci component.
     * @return the initialized component instance
     */
    public Command getIcProseci() {
        if (icProseci == null) {//GEN-END:|80-getter|0|80-preInit
            // write pre-init user code here
            icProseci = new Command("Matrica proseka", Command.ITEM, 0);//GEN-LINE:|80-getter|1|80-postInit
            // write post-init user code here
        }//GEN-BEGIN:|80-getter|2|
        return icProseci;
    }
    //</editor-fold>//GEN-END:|80-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icCentriraniPodatci ">//GEN-BEGIN:|82-getter|0|82-preInit
    /**
     * Returns an initiliazed instance of icCentriraniPodatci component.
     * @return the initialized component instance
     */
    public Command getIcCentriraniPodatci() {
        if (icCentriraniPodatci == null) {//GEN-END:|82-getter|0|82-preInit
            // write pre-init user code here
            icCentriraniPodatci = new Command("Matrica centriranih podataka", Command.ITEM, 0);//GEN-LINE:|82-getter|1|82-postInit
            // write post-init user code here
        }//GEN-BEGIN:|82-getter|2|
        return icCentriraniPodatci;
    }
    //</editor-fold>//GEN-END:|82-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icKov ">//GEN-BEGIN:|84-getter|0|84-preInit
    /**
     * Returns an initiliazed instance of icKov component.
     * @return the initialized component instance
     */
    public Command getIcKov() {
        if (icKov == null) {//GEN-END:|84-getter|0|84-preInit
            // write pre-init user code here
            icKov = new Command("Kovariaciona matrica", Command.ITEM, 0);//GEN-LINE:|84-getter|1|84-postInit
            // write post-init user code here
        }//GEN-BEGIN:|84-getter|2|
        return icKov;
    }
    //</editor-fold>//GEN-END:|84-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icStDev ">//GEN-BEGIN:|85-getter|0|85-preInit
    /**
     * Returns an initiliazed instance of icStDev component.
     * @return the initialized component instance
     */
    public Command getIcStDev() {
        if (icStDev == null) {//GEN-END:|85-getter|0|85-preInit
            // write pre-init user code here
            icStDev = new Command("Matrica standardne devijacije", Command.ITEM, 0);//GEN-LINE:|85-getter|1|85-postInit
            // write post-init user code here
        }//GEN-BEGIN:|85-getter|2|
        return icStDev;
    }
    //</editor-fold>//GEN-END:|85-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icKor ">//GEN-BEGIN:|74-getter|0|74-preInit
    /**
     * Returns an initiliazed instance of icKor component.
     * @return the initialized component instance
     */
    public Command getIcKor() {
        if (icKor == null) {//GEN-END:|74-getter|0|74-preInit
            // write pre-init user code here
            icKor = new Command("Korelaciona matrica", Command.ITEM, 0);//GEN-LINE:|74-getter|1|74-postInit
            // write post-init user code here
        }//GEN-BEGIN:|74-getter|2|
        return icKor;
    }
    //</editor-fold>//GEN-END:|74-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: about ">//GEN-BEGIN:|11-getter|0|11-preInit
    /**
     * Returns an initiliazed instance of about component.
     * @return the initialized component instance
     */
    public Form getAbout() {
        if (about == null) {//GEN-END:|11-getter|0|11-preInit
            // write pre-init user code here
            about = new Form("Matrice za Poneti", new Item[] { getIiLogo(), getSiAbout() });//GEN-BEGIN:|11-getter|1|11-postInit
            about.addCommand(getBackCommand());
            about.setCommandListener(this);//GEN-END:|11-getter|1|11-postInit
            // write post-init user code here
        }//GEN-BEGIN:|11-getter|2|
        return about;
    }
    //</editor-fold>//GEN-END:|11-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: siAbout ">//GEN-BEGIN:|12-getter|0|12-preInit
    /**
     * Returns an initiliazed instance of siAbout component.
     * @return the initialized component instance
     */
    public StringItem getSiAbout() {
        if (siAbout == null) {//GEN-END:|12-getter|0|12-preInit
            // write pre-init user code here
            siAbout = new StringItem(null, null);//GEN-LINE:|12-getter|1|12-postInit
            // write post-init user code here
        }//GEN-BEGIN:|12-getter|2|
        return siAbout;
    }
    //</editor-fold>//GEN-END:|12-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: iiLogo ">//GEN-BEGIN:|53-getter|0|53-preInit
    /**
     * Returns an initiliazed instance of iiLogo component.
     * @return the initialized component instance
     */
    public ImageItem getIiLogo() {
        if (iiLogo == null) {//GEN-END:|53-getter|0|53-preInit
            // write pre-init user code here
            iiLogo = new ImageItem("", getLogoResource(), Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.PLAIN);//GEN-LINE:|53-getter|1|53-postInit
            iiLogo.setPreferredSize(-1, -1);
            // write post-init user code here
        }//GEN-BEGIN:|53-getter|2|
        return iiLogo;
    }
    //</editor-fold>//GEN-END:|53-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: logoResource ">//GEN-BEGIN:|54-getter|0|54-preInit
    /**
     * Returns an initiliazed instance of logoResource component.
     * @return the initialized component instance
     */
    public Image getLogoResource() {
        if (logoResource == null) {//GEN-END:|54-getter|0|54-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|54-getter|1|54-@java.io.IOException
                // If the resource is missing, createImage throws IOException and logoResource
                // stays null. This getter then tries again on its next call, and the ImageItem
                // shows its alternate text.
                logoResource = Image.createImage("/img/logo60x45.png");
            } catch (java.io.IOException e) {//GEN-END:|54-getter|1|54-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|54-getter|2|54-postInit
            // write post-init user code here
        }//GEN-BEGIN:|54-getter|3|
        return logoResource;
    }
    //</editor-fold>//GEN-END:|54-getter|3|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icObrisiMemoriju ">//GEN-BEGIN:|60-getter|0|60-preInit
    /**
     * Returns an initiliazed instance of icObrisiMemoriju component.
     * @return the initialized component instance
     */
    public Command getIcObrisiMemoriju() {
        if (icObrisiMemoriju == null) {//GEN-END:|60-getter|0|60-preInit
            // write pre-init user code here
            icObrisiMemoriju = new Command("Obrisi memoriju", Command.ITEM, 0);//GEN-LINE:|60-getter|1|60-postInit
            // write post-init user code here
        }//GEN-BEGIN:|60-getter|2|
        return icObrisiMemoriju;
    }
    //</editor-fold>//GEN-END:|60-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: alert ">//GEN-BEGIN:|48-getter|0|48-preInit
    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        if (alert == null) {//GEN-END:|48-getter|0|48-preInit
            // write pre-init user code here
            alert = new Alert("", "Da li sigurno zelis da obrises sve memorisane matrice?", null, AlertType.WARNING);//GEN-BEGIN:|48-getter|1|48-postInit
            alert.addCommand(getOkCommand());
            alert.addCommand(getBackCommand());
            alert.setCommandListener(this);
            // The confirmation waits for a command instead of closing by itself.
            alert.setTimeout(Alert.FOREVER);//GEN-END:|48-getter|1|48-postInit
            // write post-init user code here
        }//GEN-BEGIN:|48-getter|2|
        return alert;
    }
    //</editor-fold>//GEN-END:|48-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand ">//GEN-BEGIN:|50-getter|0|50-preInit
    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {//GEN-END:|50-getter|0|50-preInit
            // write pre-init user code here
            okCommand = new Command("Ok", Command.OK, 0);//GEN-LINE:|50-getter|1|50-postInit
            // write post-init user code here
        }//GEN-BEGIN:|50-getter|2|
        return okCommand;
    }
    //</editor-fold>//GEN-END:|50-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: glavniAction ">//GEN-BEGIN:|14-action|0|14-preAction
    /**
     * Performs an action assigned to the selected list element in the glavni component.
     */
    public void glavniAction() {//GEN-END:|14-action|0|14-preAction
        // enter pre-action user code here
        getGlavni().getString(getGlavni().getSelectedIndex());//GEN-BEGIN:|14-action|1|16-preAction
//GEN-LINE:|14-action|4|
    }
    //</editor-fold>//GEN-END:|14-action|4|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: izborMatrice ">//GEN-BEGIN:|58-getter|0|58-preInit
    /**
     * Returns an initiliazed instance of izborMatrice component.
     * @return the initialized component instance
     */
    public List getIzborMatrice() {
        if (izborMatrice == null) {//GEN-END:|58-getter|0|58-preInit
            // write pre-init user code here
            izborMatrice = new List("Matrice za Poneti", Choice.IMPLICIT);//GEN-BEGIN:|58-getter|1|58-postInit
            izborMatrice.addCommand(getIcOk());
            izborMatrice.addCommand(getBackCommand());
            izborMatrice.setCommandListener(this);
            izborMatrice.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);//GEN-END:|58-getter|1|58-postInit
            // Rows are filled by osveziIzborMatrice, which callers run right after this getter.
            izborMatrice.deleteAll();    
            // write post-init user code here
        }//GEN-BEGIN:|58-getter|2|
        return izborMatrice;
    }
    //</editor-fold>//GEN-END:|58-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: izborMatriceAction ">//GEN-BEGIN:|59-action|0|59-preAction
    /**
     * Performs an action assigned to the selected list element in the izborMatrice component.
     */
    public void izborMatriceAction() {//GEN-END:|59-action|0|59-preAction
        // enter pre-action user code here
        getIzborMatrice().getString(getIzborMatrice().getSelectedIndex());//GEN-BEGIN:|59-action|1|59-postAction
        // enter post-action user code here
    }//GEN-BEGIN:|59-action|2|
    //</editor-fold>//GEN-END:|59-action|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: glavni ">//GEN-BEGIN:|13-getter|0|13-preInit
    /**
     * Returns an initiliazed instance of glavni component.
     * @return the initialized component instance
     */
    public List getGlavni() {
        if (glavni == null) {//GEN-END:|13-getter|0|13-preInit
            // write pre-init user code here
            glavni = new List("Matrice za Poneti", Choice.IMPLICIT);//GEN-BEGIN:|13-getter|1|13-postInit
            glavni.addCommand(getIcDodajMatricu());
            glavni.addCommand(getIcMatOperacije());
            glavni.addCommand(getIcStatOperacije());
            glavni.addCommand(getIcPogledajMatricu());
            glavni.addCommand(getIcObrisiMatricu());
            glavni.addCommand(getIcZapamtiMatrice());
            glavni.addCommand(getIcObrisiMemoriju());
            glavni.addCommand(getIcUcitajMemoriju());
            glavni.addCommand(getIcAbout());
            glavni.addCommand(getExitCommand());
            glavni.setCommandListener(this);//GEN-END:|13-getter|1|13-postInit
            // write post-init user code here          
        }//GEN-BEGIN:|13-getter|2|
        return glavni;
    }
    //</editor-fold>//GEN-END:|13-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: icOdstojanje ">//GEN-BEGIN:|91-getter|0|91-preInit
    /**
     * Returns an initiliazed instance of icOdstojanje component.
     * @return the initialized component instance
     */
    public Command getIcOdstojanje() {
        if (icOdstojanje == null) {//GEN-END:|91-getter|0|91-preInit
            // write pre-init user code here
            icOdstojanje = new Command("Matrica distanci", Command.ITEM, 0);//GEN-LINE:|91-getter|1|91-postInit
            // write post-init user code here
        }//GEN-BEGIN:|91-getter|2|
        return icOdstojanje;
    }
    //</editor-fold>//GEN-END:|91-getter|2|

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay () {
        return Display.getDisplay(this);
    }
    
    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // setCurrent(null) asks the platform to put the application in the background before it is
        // destroyed.
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }
    
    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // The platform calls startApp again after a pause; the resume path keeps the existing
        // screens and matrices.
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }
    
    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Only the flag changes; screens and matrices stay in memory for the next startApp.
        midletPaused = true;
    }
    
    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Multiplies the current math result by the entered number, for example "2.5" turns [[1, 2]]
     * into [[2.5, 5]]. Text that Double.parseDouble rejects returns silently and leaves the result
     * unchanged.
     */
    private void mnoziSkalarom(String text) {
        double skalar;
        try{
            skalar = Double.parseDouble(text);
        } catch(NumberFormatException ex){   
            return;
        }
        
        Matrix tmp = modelMatematika.getMatrix().multiply(skalar);
        modelMatematika = new ModelDetaljnaMatrica(tmp);
        tiMatematika.setModel(modelMatematika);
    }

    /**
     * Appends the current math ("mat") or statistics ("stat") result to matrixRecords under the
     * given name. The name may be empty or repeat an existing one. glavni shows the new entry the
     * next time osveziGlavnog runs.
     */
    private void zapamtiMatricu(String naziv, String opCode) {
        double[][] mtr = null;
        if(opCode.equals("mat")){
            mtr = modelMatematika.getMatrix().getMatrix();
        } else if(opCode.equals("stat")) {
            mtr = modelStatistika.getMatrix().getMatrix();
        }
        
        MatrixRecord mr = new MatrixRecord();
        mr.setName(naziv);
        mr.setMatrix(mtr);
        matrixRecords.addElement(mr);
        
    }

    /**
     * Writes every in-memory matrix as a new record. Records already in the store are kept, so
     * saving the same list twice stores each matrix twice.
     */
    private void sacuvajMatrice() {
       RecordStore rs = null;
       try {
            // true creates the store if it does not exist yet.
            rs = RecordStore.openRecordStore(recordStoreName, true);
            int redovi = matrixRecords.size();
            for(int i = 0; i < redovi; i++) {
                MatrixRecord mr = (MatrixRecord) matrixRecords.elementAt(i);
                byte[] data = mr.toByteArray();
                rs.addRecord(data, 0, data.length);
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace(); 
            // Records added before the failure stay in the store.
            prikaziGresku("Greska pri otvaranju RecordStore");
        } catch (IOException ex){
            ex.printStackTrace();
            prikaziGresku("Greska pri serijalizaciji matrice");
        } finally{
            try{
                // The store is closed on every path, including after an error, so a later delete
                // or open does not find it still open from here.
                if (rs != null) rs.closeRecordStore();
            } catch(RecordStoreException ex){
                ex.printStackTrace();
            }
        }    
    }

    /**
     * Appends every stored matrix to matrixRecords. The list is not cleared first, so loading
     * twice shows each stored matrix twice.
     */
    private void ucitajMatrice() {
        RecordStore rs = null;
        try{
            // false means the store is not created. A missing store raises
            // RecordStoreNotFoundException, a RecordStoreException, which is reported below as an
            // open error.
            rs = RecordStore.openRecordStore(recordStoreName, false);
            if(rs == null){
                prikaziGresku("Ne postoje snimljene matrice");
                return;
            }
            // With no filter and no comparator, the enumeration order depends on the
            // implementation, so loaded matrices need not keep the order in which they were saved.
            RecordEnumeration records = rs.enumerateRecords(null, null, false);
            while(records.hasNextElement()) {
                byte[] data = records.nextRecord();
                MatrixRecord mr = new MatrixRecord();
                mr.fromByteArray(data);
                matrixRecords.addElement(mr);
            }
        } catch(RecordStoreException ex){
            ex.printStackTrace(); 
            prikaziGresku("Greska pri otvaranju RecordStore");
        } catch (IOException ex){
            ex.printStackTrace();
            prikaziGresku("Greska pri deserijalizaciji matrice");
        } finally{
            try{
                if (rs != null) rs.closeRecordStore();
            } catch(RecordStoreException ex){
                ex.printStackTrace();
            }
        } 
        
    }

    /**
     * Deletes the whole store but leaves matrixRecords as it is, and returns to glavni. If nothing
     * has been saved yet, deleteRecordStore throws and the error alert is shown instead.
     */
    private void ocistiRecordStore() {
        try {
            RecordStore.deleteRecordStore(recordStoreName);
            switchDisplayable(null, getGlavni());
        } catch (RecordStoreException ex){
            ex.printStackTrace(); 
            prikaziGresku("Greska pri brisanju memorisanih matrica");
        }
    }

    /**
     * Shows an error that stays until dismissed, then always returns to glavni, whatever screen
     * was showing before.
     */
    private void prikaziGresku(String poruka) {
        Alert errorAlert = new Alert("gresla", poruka, null, AlertType.ERROR);
        errorAlert.setTimeout(Alert.FOREVER);
        switchDisplayable(errorAlert, getGlavni());
    }

    /**
     * Rebuilds glavni from matrixRecords, one row per record in the same order. Before glavni has
     * been created there is nothing to refresh. An empty list gets a single placeholder row, which
     * callers guard against with size checks.
     */
    private void osveziGlavnog() {
        if(glavni == null) return;
        glavni.deleteAll();
        // The placeholder keeps the list from being empty; handlers check matrixRecords.size()
        // instead of the row count.
        if(matrixRecords.size() == 0) {glavni.append("nema unetih matrica",null); return;}
        for(int i = 0; i < matrixRecords.size(); i++) {
            MatrixRecord mr = (MatrixRecord) matrixRecords.elementAt(i);
            String s = mr.getName() + ": " + new Matrix(mr.getMatrix()).toString();
            glavni.append(s,null);
        }
    }

    /**
     * Rebuilds the matrix choice list with the same rows and order as glavni, so a selected index
     * maps directly to a record.
     */
    private void osveziIzborMatrice() {
        if(izborMatrice == null) return;
        izborMatrice.deleteAll();
        if(matrixRecords.size() == 0) {izborMatrice.append("nema unetih matrica",null); return;}
        for(int i = 0; i < matrixRecords.size(); i++) {
            MatrixRecord mr = (MatrixRecord) matrixRecords.elementAt(i);
            String s = mr.getName() + ": " + new Matrix(mr.getMatrix()).toString();
            izborMatrice.append(s,null);
        }
    }

    /**
     * lambda is the Minkowski exponent from the prompt: 1 gives city-block distance and 2 gives
     * Euclidean. Non-integer text returns silently and leaves the statistics result unchanged.
     */
    private void matricaOdstojanja(String input) {
        int lambda;
        try{
            lambda = Integer.parseInt(input);
        } catch(NumberFormatException ex){
            return;
        }
        
        Statistic s = new Statistic(modelStatistika.getMatrix());
        // The distance matrix replaces the current statistics result, and later statistics
        // operations work on it.
        Matrix m = s.getDistanceMatrix(lambda); 
        modelStatistika = new ModelDetaljnaMatrica(m);
        tiStatistika.setModel(modelStatistika);
        
    }

}
