/*
 * Static helpers for parsing and formatting numbers: splitString breaks text at a separator,
 * getMatrixData uses it twice to turn a semicolon-separated, space-separated string into a double
 * matrix of the given size, and roundDouble uses power to scale, round and rescale a value into a
 * string.
 */
package util;

import java.util.Vector;

public class Util {
    
      public static Vector splitString( String original, String splitter ){

      int begin = 0, end = 0;
      Vector ret = new Vector();
      
      while( true ){
         // indexOf returns -1 once no separator remains, so the rest of the string, untrimmed,
         // becomes the last piece.
         if ((end = original.indexOf (splitter, begin)) == -1){
            ret.addElement( original.substring(begin) );
            break;
         }
         else{
            
            String add = original.substring( begin, end ).trim();
            ret.addElement( add );
         }
         // Resumes searching one character past the match.
         begin = end + 1;
      }
      
      return ret;
   }
   
   public static double[][] getMatrixData( String matString, int brRedova, int brKol ){
      
      Vector redovi = Util.splitString( matString, ";" );
      Vector red;
      String s;
            
      double[][] ret = new double[brRedova][brKol];
      int kolPos = 0, redPos = 0;
      
      // Each semicolon piece fills the next row and its entries fill columns left to right: "1 2;3
      // 4" gives {{1,2},{3,4}}.
      for( int i=0; i < redovi.size(); i++ ){
         
         red = Util.splitString( (String)redovi.elementAt( i ), " " );
         
         for( int j=0; j < red.size(); j++ ){
            
            s = (String)( red.elementAt( j ) );
            s.trim();
 
            // Empty pieces from repeated spaces are skipped, so they take no column.
            if( !s.equals(" ") && !s.equals("") )
               
               ret[redPos][kolPos++] = Double.parseDouble( s );
         }
         
         kolPos = 0;
         redPos++;
      }
      
      return ret;
   }
   
   public static double power( int i, int j ){

      double ret = 1;
      
      // Multiplies |j| times, then a negative j takes the reciprocal: power(10,-3) is 1/1000.
      for( int k=0; k<Math.abs( j ); k++ )
         ret *= i;
      
      if( j < 0 )
         ret = 1 / ret;
      
      return ret;
   }

   public static String roundDouble( double number, int precision ){
      
      if( precision < 0 ) return null;
      if( precision == 0 ) return "" + new Double( number ).longValue();
      
      // Adds half a unit of the last kept digit away from zero, then truncates toward zero:
      // precision 2 turns 3.14159 into 314, giving "3.14", and -3.14159 into -314, giving "-3.14".
      double d = number + ( number < 0 ? -5 : 5 ) * Util.power( 10, -1 * ( precision + 1 ) );
      
      long ret = (long)( d * Util.power( 10, precision ) );      
      
      // Dividing back by 10^precision restores the decimal point: 314 becomes "3.14".
      return "" +( ret / Util.power( 10, precision ) );
   }
}
