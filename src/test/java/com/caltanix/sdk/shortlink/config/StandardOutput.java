/*
 * Swaps System.out for an in-memory stream while the code runs and restores the original in
 * finally, even if an assertion throws. It then returns the captured text in the platform's
 * default charset.
 */
package com.caltanix.sdk.shortlink.config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What a piece of code prints on standard output.
 */
final class StandardOutput {
    static String of(Runnable run) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            run.run();
        } finally {
            System.setOut(stdout);
        }
        return printed.toString();
    }
}
