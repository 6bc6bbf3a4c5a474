/*
 * Carries the serializable result of a car lookup: dealer name, make, model, year, lot, color and
 * VIN, each trimmed as it is set, plus an error message.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class FindCarOutput implements Serializable
{
   String dealerName;
   String make;
   String model;
   String year;
   String lot;
   String color;
   String vin;
   String errorMessage;

   public void setDealerName(String dealerName)
   {
      // Every setter here except setErrorMessage calls trim directly, so callers must pass a
      // non-null value or a NullPointerException is thrown.
      this.dealerName = dealerName.trim();
   }

   public void setMake(String make)
   {
      this.make = make.trim();
   }

   public void setModel(String model)
   {
      this.model = model.trim();
   }

   public void setYear(String year)
   {
      this.year = year.trim();
   }

   public void setLot(String lot)
   {
      this.lot = lot.trim();
   }

   public void setColor(String color)
   {
      this.color = color.trim();
   }

   public void setVIN(String vin)
   {
      this.vin = vin.trim();
   }

   public void setErrorMessage(String errorMessage)
   {
      // The error message is kept exactly as given, without trimming, and may be null.
      this.errorMessage = errorMessage;
   }

   public String getDealerName()
   {
      return dealerName;
   }

   public String getMake()
   {
      return make;
   }

   public String getModel()
   {
      return model;
   }

   public String getYear()
   {
      return year;
   }

   public String getLot()
   {
      return lot;
   }

   public String getColor()
   {
      return color;
   }

   public String getVIN()
   {
      return vin;
   }

   public String getErrorMessage()
   {
      return errorMessage;
   }
}
