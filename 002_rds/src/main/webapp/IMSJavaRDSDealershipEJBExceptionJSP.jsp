<html>
<head><title>EJB exception</title></head>
<body>
<h1>The dealership session bean failed</h1>
<%
   Throwable exception = (Throwable) session.getAttribute("exception");
%>
<p><%= exception.getClass().getName() %></p>
<pre><%= exception.getMessage() %></pre>
<p><a href="index.html">Back</a></p>
</body>
</html>
