package com.ibm.ims.rds;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Stand-in for IMS Java's trace (not available here).  While tracing is
 * enabled, each thread's trace writes one line for each entry and exit that
 * it is told of, to the file or writer set for that thread.
 */
public class XMLTrace {

    public static boolean traceOn = false;
    public static int libTraceLevel = 0;

    private static final ThreadLocal traces = new ThreadLocal();

    private PrintWriter writer;
    private boolean ownsWriter;

    public static void enable(String name, int level) {
        libTraceLevel = level;
        traceOn = true;
    }

    /** Appends this thread's trace to the named file. */
    public static void setOutputFile(String fileName) throws IOException {
        setOutputWriter(new PrintWriter(new FileWriter(fileName, true)));
        currentTrace().ownsWriter = true;
    }

    public static void setOutputWriter(PrintWriter writer) {
        XMLTrace trace = currentTrace();
        trace.release();
        trace.writer = writer;
    }

    /** The trace of the current thread. */
    public static XMLTrace currentTrace() {
        XMLTrace trace = (XMLTrace) traces.get();
        if (trace == null) {
            trace = new XMLTrace();
            traces.set(trace);
        }
        return trace;
    }

    /** Ends tracing, and closes the current thread's trace file. */
    public static void close() {
        traceOn = false;
        currentTrace().release();
        traces.remove();
    }

    public void logEntry(String method) {
        log("<entry method=\"" + method + "\"/>");
    }

    public void logExit(String method) {
        log("<exit method=\"" + method + "\"/>");
    }

    private void log(String line) {
        if (writer != null) {
            writer.println(line);
            writer.flush();
        }
    }

    private void release() {
        if (ownsWriter)
            writer.close();
        else if (writer != null)
            writer.flush();
        writer = null;
        ownsWriter = false;
    }
}
