<%@ page import="samples.dealership.rds.ListModelOutput" %>
<html>
<head><title>Car models</title></head>
<body>
<h1>Car models</h1>
<table border="1">
<tr><th>Type</th><th>Make</th><th>Model</th><th>Year</th></tr>
<%
   ListModelOutput[] output = (ListModelOutput[]) session.getAttribute("output");
   for (int i = 0; i < output.length; i++) {
%>
<tr><td><%= output[i].getModelType() %></td><td><%= output[i].getMake() %></td><td><%= output[i].getModel() %></td><td><%= output[i].getYear() %></td></tr>
<% } %>
</table>
<p><a href="index.html">Back</a></p>
</body>
</html>
