<%@ page import="samples.dealership.rds.AcceptOrderOutput" %>
<html>
<head><title>Accept an order</title></head>
<body>
<h1>Accept an order</h1>
<%
   AcceptOrderOutput output = (AcceptOrderOutput) session.getAttribute("output");
%>
<pre><%= output.getOutputMessage() %></pre>
<p><a href="index.html">Back</a></p>
</body>
</html>
