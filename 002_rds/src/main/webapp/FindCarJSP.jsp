<%@ page import="samples.dealership.rds.FindCarOutput" %>
<html>
<head><title>Find a car</title></head>
<body>
<h1>Cars in stock</h1>
<%
   FindCarOutput[] output = (FindCarOutput[]) session.getAttribute("output");
   if (output[0].getErrorMessage() != null) {
%>
<pre><%= output[0].getErrorMessage() %></pre>
<% } else { %>
<table border="1">
<tr><th>Dealer</th><th>Make</th><th>Model</th><th>Year</th><th>Lot</th><th>Color</th><th>VIN</th></tr>
<% for (int i = 0; i < output.length; i++) { %>
<tr><td><%= output[i].getDealerName() %></td><td><%= output[i].getMake() %></td><td><%= output[i].getModel() %></td><td><%= output[i].getYear() %></td><td><%= output[i].getLot() %></td><td><%= output[i].getColor() %></td><td><%= output[i].getVIN() %></td></tr>
<% } %>
</table>
<% } %>
<p><a href="index.html">Back</a></p>
</body>
</html>
