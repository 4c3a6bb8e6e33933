/*
 * Holds one permission name as a string constant for code that refers to it.
 */
package com.cytefen.learnchinesethai;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.cytefen.learnchinesethai.permission.C2D_MESSAGE";
    }
}
