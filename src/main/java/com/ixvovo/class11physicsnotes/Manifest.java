/*
 * Holds the fully qualified C2D_MESSAGE permission name as a constant.
 */
package com.ixvovo.class11physicsnotes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixvovo.class11physicsnotes.permission.C2D_MESSAGE";
    }
}
