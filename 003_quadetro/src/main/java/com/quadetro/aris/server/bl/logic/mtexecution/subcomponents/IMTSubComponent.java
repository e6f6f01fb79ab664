/*
 * Numbers the subcomponents 1 to 7; each implementer reports its own number through
 * getSubComponentID.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents;

public interface IMTSubComponent
{
    int PARSER =1;
    int MATCHER =2;
    int TRANSFORMER =3;
    int MERGE=4;
    int GENERATOR=5;
    int LAYOUTER=6;
    int XML=7;
    
    
    int getSubComponentID();
}
