/*
 * Holds the serializable search criteria for finding a car by make or stock VIN. Each setter trims
 * its argument and stores null for null or blank input, so the getters return either trimmed text
 * or null.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class FindCarInput implements Serializable
{
   String make;
   String stockVin;

   public void setMake(String make)
   {
      if (make == null || make.trim().equals("")) {
        this.make = null;
      } else {
        this.make = make.trim();
      }
   }

   public void setStockVIN(String stockVin)
   {
      if (stockVin == null || stockVin.trim().equals("")) {
         this.stockVin = null;
      }
      else {
        this.stockVin = stockVin.trim();

      }
   }

   public String getMake()
   {
      return make;
   }

   public String getStockVIN()
   {
      return stockVin;
   }
}
