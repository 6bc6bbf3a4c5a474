package samples.dealership.rds;

import java.io.Serializable;

/** 
 * This ModelDetailsOutput java bean contains the details of one car model
 * found by the showModelDetails transaction, or the error message telling
 * why none was looked up.  The set methods trim the property that is input,
 * then store it in the object.  The get methods simply return the String
 * that is stored.  
 */

public class ModelDetailsOutput implements Serializable
{
   String make;
   String modelType;
   String model;
   String year;
   String price;
   String count;
   String errorMessage;

   public void setMake(String make)
   {
      this.make = make.trim();
   }

   public void setModelType(String modelType)
   {
      this.modelType = modelType.trim();
   }

   public void setModel(String model)
   {
      this.model = model.trim();
   }

   public void setYear(String year)
   {
      this.year = year.trim();
   }

   public void setPrice(String price)
   {
      this.price = price.trim();
   }

   public void setCount(String count)
   {
      this.count = count.trim();
   }

   public void setErrorMessage(String errorMessage)
   {
      this.errorMessage = errorMessage.trim();
   }

   public String getMake()
   {
      return make;
   }

   public String getModelType()
   {
      return modelType;
   }

   public String getModel()
   {
      return model;
   }

   public String getYear()
   {
      return year;
   }

   public String getPrice()
   {
      return price;
   }

   public String getCount()
   {
      return count;
   }

   public String getErrorMessage()
   {
      return errorMessage;
   }
}
