/*
 * Collects the make, model and year for a model-details request and joins them into a fixed-width
 * key. Setters trim input and turn blank input into null. The protected getters right-pad each
 * field with spaces and store the padded value back in the field, and getModelKey concatenates the
 * three values only when all are set.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class ModelDetailsInput implements Serializable
{
   String make;
   String model;
   String year;

   /**
    * Padding widths: make and model take ten characters each and year takes four, so the key is 24
    * characters long when no value exceeds its width.
    */
   private final int MAKE_SIZE  = 10;
   private final int MODEL_SIZE = 10;
   private final int YEAR_SIZE  = 4;

   public void setMake(String make)
   {
      if (make == null || make.trim().equals("")) {
        this.make = null;
      } else {
        this.make = make.trim();
      }
   }

   public void setModel(String model)
   {
      if (model == null || model.trim().equals("")) {
        this.model = null;
      } else {
        this.model = model.trim();
      }
   }

   public void setYear(String year)
   {
      if (year == null || year.trim().equals("")) {
         this.year = null;
      } else {
         this.year = year.trim();
      }
   }

   protected String getMake()
   {
      if (make != null){
         make = stringPad(make, MAKE_SIZE, ' ');
      }
      return make;
   }

   protected String getModel()
   {
      if (model != null){
         model = stringPad(model, MODEL_SIZE, ' ');
      }
      return model;
   }

   protected String getYear()
   {
      if (year != null){
         year = stringPad(year, YEAR_SIZE, ' ');
      }
      return year;
   }

   public String getModelKey()
   {
      String modelKey = null;
      
      if (make != null && model != null && year != null){
         modelKey = new StringBuffer().append(getMake()).append(getModel()).append(getYear()).toString();
      }      
      
      return modelKey;
   }
   
   private String stringPad(String stringToPad, int totalChars, char padChar)
   {
      StringBuffer sb = new StringBuffer(stringToPad);

      // Appends (totalChars minus current length) pad characters, so "FORD" at width 10 gains six
      // spaces. A longer string is returned unchanged, not cut.
      for (int i = 1; i <= totalChars - stringToPad.length(); i++) {
         sb.append(padChar);
      }

      return new String(sb);
   }

}
