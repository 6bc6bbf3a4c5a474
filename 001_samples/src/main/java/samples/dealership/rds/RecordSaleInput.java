/*
 * Holds the details of a car sale for a record-sale request: dealer number, model type, sale
 * number, date, buyer last name, stock VIN, make, model and year. Every setter trims its argument
 * and stores null for null or blank input. Make, model and year are returned space-padded by
 * protected getters and combined into a fixed-width model key.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class RecordSaleInput implements Serializable
{
   private String dealerNumber;
   private String modelType;
   private String saleNumber;
   private String date;
   private String lastName;
   private String stockVIN;
   private String make;
   private String model;
   private String year;
      
   /**
    * Padding widths: make and model take ten characters each and year takes four. The key is
    * therefore 24 characters long whenever each value fits its width.
    */
   private final int MAKE_SIZE  = 10;
   private final int MODEL_SIZE = 10;
   private final int YEAR_SIZE  = 4;

   /**
    * Like every setter below, a value made only of whitespace counts as absent and is stored as
    * null, so getters never return an empty string.
    */
   public void setDealerNumber(String dealerNumber)
   {
      if (dealerNumber == null || dealerNumber.trim().equals("")) {
         this.dealerNumber = null;
      } else {
         this.dealerNumber = dealerNumber.trim();
      }
   }

   public void setModelType(String modelType)
   {
      if (modelType == null || modelType.trim().equals("")) {
         this.modelType = null;
      } else {
         this.modelType = modelType.trim();
      }
   }

   public void setSaleNumber(String saleNumber)
   {
      if (saleNumber == null || saleNumber.trim().equals("")) {
         this.saleNumber = null;
      } else {
         this.saleNumber = saleNumber.trim();
      }
   }

   public void setDate(String date)
   {
      if (date == null || date.trim().equals("")) {
        this.date = null;
      } else {
         this.date = date.trim();
      }
   }

   public void setLastName(String lastName)
   {
      if (lastName == null || lastName.trim().equals("")) {
        this.lastName = null;
      } else {
         this.lastName = lastName.trim();
      }
   }

   public void setStockVIN(String stockVIN)
   {
      if (stockVIN == null || stockVIN.trim().equals("")) {
        this.stockVIN = null;
      }
      else
      {
         this.stockVIN = stockVIN.trim();
      }
   }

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
        this.year= null;
      } else {
        this.year = year.trim();
      }
   }

   public String getDealerNumber()
   {
      return dealerNumber;
   }

   public String getModelType()
   {
      return modelType;
   }

   public String getSaleNumber()
   {
      return saleNumber;
   }

   public String getDate()
   {
      return date;
   }

   public String getLastName()
   {
      return lastName;
   }

   public String getStockVIN()
   {
      return stockVIN;
   }

   protected String getMake()
   {
      // Padding builds a new string and leaves the stored field trimmed. The three padded getters
      // can therefore be called repeatedly without changing the object's state.
      if (make == null){
         return make;
      } else {
         return stringPad(make, MAKE_SIZE, ' ');
      }
   }

   protected String getModel()
   {
      if (model == null){
         return model;
      } else {
         return stringPad(model, MODEL_SIZE, ' ');
      }
   }

   protected String getYear()
   {
      if (year == null){
         return year;
      } else {
         return stringPad(year, YEAR_SIZE, ' ');
      }
   }

   public String getModelKey()
   {
      // Returns null unless make, model and year are all set. Otherwise it concatenates the padded
      // parts: make "FORD" and model "ESCORT" with a four-character year give "FORD" plus six
      // spaces, "ESCORT" plus four spaces, then the year.
      if (getMake() != null && getModel() != null && getYear() != null){
         StringBuffer modelKey = new StringBuffer(getMake());
         modelKey.append(getModel()).append(getYear());
         return new String(modelKey);
      }
      return null;
   }

   private String stringPad(String stringToPad, int totalChars, char padChar)
   {
      StringBuffer sb = new StringBuffer(stringToPad);

      // Adds one pad character per missing position. When the string already meets or exceeds the
      // width, the loop body never runs and nothing is truncated.
      for (int i = 1; i <= totalChars - stringToPad.length(); i++) {
         sb.append(padChar);
      }

      return new String(sb);
   }

}
