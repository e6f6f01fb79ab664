/*
 * Lane contract: start, end, size and index accessors; start and end are settable.
 */
package com.quadetro.graphlayout.classic;

public interface ILayLane {
    int getSize();

    int getStart();

    void setStart(int i);

    int getEnd();

    void setEnd(int i);
    
    int getIndex();
}
