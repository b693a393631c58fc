/*
 * Holds a single string constant that other code can reference by name.
 */
package com.example.teseleshi.init;

public class ModIDs {

    public static final String ID_COMPRESSED_DAGUO_ARROW = "compressed_daguo_arrow";
}
