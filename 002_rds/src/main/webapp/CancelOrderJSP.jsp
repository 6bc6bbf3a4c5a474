<%@ page import="samples.dealership.rds.CancelOrderOutput" %>
<html>
<head><title>Cancel an order</title></head>
<body>
<h1>Cancel an order</h1>
<%
   CancelOrderOutput output = (CancelOrderOutput) session.getAttribute("output");
%>
<pre><%= output.getOutputMessage() %></pre>
<p><a href="index.html">Back</a></p>
</body>
</html>
