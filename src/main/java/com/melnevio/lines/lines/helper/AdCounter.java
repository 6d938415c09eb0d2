/*
 * Exposes a shared static counter, starting at zero, through getCounter; setCounter leaves it
 * unchanged.
 */
package com.melnevio.lines.lines.helper;

public class AdCounter {
    private static int counter = 0;

    public static int getCounter(){
        return counter;
    }

    public static void setCounter(int count, boolean add){
        // no-op
    }
}
