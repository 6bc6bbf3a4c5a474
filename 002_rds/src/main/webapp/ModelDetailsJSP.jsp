<%@ page import="samples.dealership.rds.ModelDetailsOutput" %>
<html>
<head><title>Model details</title></head>
<body>
<h1>Model details</h1>
<%
   ModelDetailsOutput output = (ModelDetailsOutput) session.getAttribute("output");
   if (output.getErrorMessage() != null) {
%>
<pre><%= output.getErrorMessage() %></pre>
<% } else { %>
<table border="1">
<tr><th>Type</th><th>Make</th><th>Model</th><th>Year</th><th>Price</th><th>Count</th></tr>
<tr><td><%= output.getModelType() %></td><td><%= output.getMake() %></td><td><%= output.getModel() %></td><td><%= output.getYear() %></td><td><%= output.getPrice() %></td><td><%= output.getCount() %></td></tr>
</table>
<% } %>
<p><a href="index.html">Back</a></p>
</body>
</html>
