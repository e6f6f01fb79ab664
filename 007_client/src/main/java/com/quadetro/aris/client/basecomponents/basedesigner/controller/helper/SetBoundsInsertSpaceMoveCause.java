package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Kennzeichen: Objekt wurde verschoben weil durch Objekterzeugung Platz im Designer geschaffen werden muss.
 */
public class SetBoundsInsertSpaceMoveCause extends SetBoundsCause 
{
    /** Die einzige Instanz **/
    public static final SetBoundsInsertSpaceMoveCause theInstance = new SetBoundsInsertSpaceMoveCause();
    
    /**
     * Privater Konstruktor: Klasse wird nur über theInstance verwendet
     */
    private SetBoundsInsertSpaceMoveCause()
    {
    }
}
