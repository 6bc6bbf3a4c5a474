package com.ibm.ims.rds;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.h2.Driver;
import org.h2.tools.RunScript;

/**
 * Stand-in for the IMS database and its JDBC driver (not available here).
 * It hands out connections to an embedded H2 database, created and seeded
 * once per JVM from the samples database seed job, and runs each statement
 * as IMS would.  A table is a segment of the database Dealer, and a child
 * segment's row carries its parents' keys under the same names, as the
 * schema's keys tell.  A statement may name a parent segment's fields as
 * Segment.Field: a SELECT reads through the join of the parents it names,
 * an UPDATE or DELETE touches the rows of its own segment that the joined
 * condition selects, and an INSERT ... VALUES (...) WHERE parent path inserts
 * under the parent that the path finds, failing when it finds none.
 */
public class IMSDataSource implements DataSource {

    private static final String URL = "jdbc:h2:mem:Dealer;DB_CLOSE_DELAY=-1;NON_KEYWORDS=YEAR,DATE,TIME";
    private static final String SEED = "samples/dealership/databases/AUTSEED.sql";
    private static final Pattern SEGMENT = Pattern.compile("Dealer\\.(\\w+)");
    private static final Pattern FIELD = Pattern.compile("(\\w+)\\.\\w+");
    private static final Pattern INSERT =
        Pattern.compile("(INSERT INTO \\S+ \\(.*?\\)) VALUES \\((.*?)\\) WHERE (.*)", Pattern.DOTALL);

    private static boolean seeded = false;

    private PrintWriter logWriter;
    private int loginTimeout;

    public Connection getConnection() throws SQLException {
        final Connection connection = new Driver().connect(URL, new Properties());
        seed(connection);
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { Connection.class }, (proxy, method, args) -> {
                if (method.getName().equals("prepareStatement") && args.length == 1)
                    return prepare(connection, (String) args[0]);
                return invoke(method, connection, args);
            });
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return getConnection();
    }

    public PrintWriter getLogWriter() {
        return logWriter;
    }

    public void setLogWriter(PrintWriter logWriter) {
        this.logWriter = logWriter;
    }

    public int getLoginTimeout() {
        return loginTimeout;
    }

    public void setLoginTimeout(int loginTimeout) {
        this.loginTimeout = loginTimeout;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("No parent logger");
    }

    public Object unwrap(Class iface) throws SQLException {
        throw new SQLException("Not a wrapper of " + iface.getName());
    }

    public boolean isWrapperFor(Class iface) {
        return false;
    }

    private static synchronized void seed(Connection connection) throws SQLException {
        if (seeded)
            return;
        Reader script = new InputStreamReader(
            IMSDataSource.class.getClassLoader().getResourceAsStream(SEED));
        RunScript.execute(connection, script);
        seeded = true;
    }

    private static PreparedStatement prepare(Connection connection, String sql) throws SQLException {
        Matcher segment = SEGMENT.matcher(sql);
        segment.find();
        final String own = segment.group(1);

        // The parent segments whose fields the statement names
        Set parents = new LinkedHashSet();
        Matcher field = FIELD.matcher(sql);
        while (field.find()) {
            String name = field.group(1);
            if (!name.equalsIgnoreCase("Dealer") && !name.equalsIgnoreCase(own))
                parents.add(name.toUpperCase());
        }

        Matcher insert = INSERT.matcher(sql);
        if (insert.matches()) {
            // Insert under the parent that the path finds
            final String parent = parent(connection, own);
            final PreparedStatement statement = connection.prepareStatement(
                insert.group(1) + " SELECT " + insert.group(2) + " FROM "
                + join(connection, parent, parents) + " WHERE " + insert.group(3));
            return (PreparedStatement) Proxy.newProxyInstance(IMSDataSource.class.getClassLoader(),
                new Class[] { PreparedStatement.class }, (proxy, method, args) -> {
                    Object result = invoke(method, statement, args);
                    if (method.getName().equals("executeUpdate") && ((Integer) result).intValue() == 0)
                        throw new SQLException("No " + parent + " was found for the insert into " + own);
                    return result;
                });
        }
        if (parents.isEmpty())
            return connection.prepareStatement(sql);
        if (sql.trim().toUpperCase().startsWith("SELECT"))
            return connection.prepareStatement(sql.replaceFirst(
                "FROM Dealer\\." + own + "\\b", "FROM " + join(connection, own, parents)));

        // UPDATE or DELETE: the rows of its own segment that the joined condition selects
        int where = sql.indexOf(" WHERE ");
        return connection.prepareStatement(sql.substring(0, where) + " WHERE _ROWID_ IN (SELECT "
            + own + "._ROWID_ FROM " + join(connection, own, parents) + sql.substring(where) + ")");
    }

    /** The segment, joined with the named parents on their keys. */
    private static String join(Connection connection, String segment, Set parents) throws SQLException {
        StringBuffer from = new StringBuffer("Dealer.").append(segment);
        DatabaseMetaData meta = connection.getMetaData();
        for (Object parent : parents) {
            if (parent.equals(segment.toUpperCase()))
                continue;
            from.append(" JOIN Dealer.").append(parent).append(" ON ");
            ResultSet keys = meta.getPrimaryKeys(null, "DEALER", (String) parent);
            for (int i = 0; keys.next(); i++) {
                String key = keys.getString("COLUMN_NAME");
                from.append(i > 0 ? " AND " : "").append(parent).append('.').append(key)
                    .append(" = ").append(segment).append('.').append(key);
            }
        }
        return from.toString();
    }

    /** The parent of a segment, as its foreign key names it. */
    private static String parent(Connection connection, String segment) throws SQLException {
        ResultSet keys = connection.getMetaData().getImportedKeys(null, "DEALER", segment.toUpperCase());
        keys.next();
        return keys.getString("PKTABLE_NAME");
    }

    private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
