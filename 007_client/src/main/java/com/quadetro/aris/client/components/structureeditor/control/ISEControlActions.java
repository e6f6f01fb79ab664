/*
 * Six structure editing commands, each paired by name with a boolean is...Possible query for the
 * same command.
 */
package com.quadetro.aris.client.components.structureeditor.control;

public interface ISEControlActions {
    
    public void insertNode();
    public void removeNode();
    public void increaseIntend();
    public void decreaseIntend();
    public void moveUp();
    public void moveDown();
    
    public boolean isInsertPossible();
    public boolean isRemovePossible();
    public boolean isIncreaseIntendPossible();
    public boolean isDecreaseIntendPossible();
    public boolean isMoveUpPossible();
    public boolean isMoveDownPossible();

}
