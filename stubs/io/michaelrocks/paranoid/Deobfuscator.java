package io.michaelrocks.paranoid;

/**
 * Stand-in for the class that a real build's string-hiding step generates with the app's hidden
 * strings. Those strings stay hidden: each id answers a placeholder, "#" and the id, that is not
 * the hidden text, holds no letters (callers use some as date and format patterns) and differs
 * from id to id.
 */
public class Deobfuscator {
    public static String getString(int id) {
        return "#" + id;
    }
}
