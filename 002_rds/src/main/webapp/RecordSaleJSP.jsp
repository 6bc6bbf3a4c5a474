<%@ page import="samples.dealership.rds.RecordSaleOutput" %>
<html>
<head><title>Record a sale</title></head>
<body>
<h1>Record a sale</h1>
<%
   RecordSaleOutput output = (RecordSaleOutput) session.getAttribute("output");
%>
<pre><%= output.getOutputMessage() %></pre>
<p><a href="index.html">Back</a></p>
</body>
</html>
