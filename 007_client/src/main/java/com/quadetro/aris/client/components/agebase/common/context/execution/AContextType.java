package com.quadetro.aris.client.components.agebase.common.context.execution;

public enum AContextType {
    DATABASE,
    GROUP,
    MODEL,
    OBJ_DEF;

    /**
     * Be aware: never throws exceptions
     * 
     * @param name
     *            name
     * @return null if no enum could be found
     */
    public static AContextType valueOfSilently(String name) {
        try {
            return valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }

}
