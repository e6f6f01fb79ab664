package com.quadetro.aris.client.components.age.formeditor.logic;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Interface to access AFormEditor-Functions.
 */
public interface IAFormEditor
{

    /**
     * Method to (re)open the A-Form-Editor with a new unsaved form.
     */
    void newAGEFormular();

    /**
     * Method to (re)open the A-Form-Editor with a referenced A-Form-Blob Attribute. 
     * 
     * @param	aObjectDef	IObjDef that contains a reference for an AFormBlobAttribute (see AGEDialogEditorProfile).
     */
    void showAForm(IObjDef aObjectDef);

    /**
     * Method to (re)open the A-Form-Editor with an A-Form from file. 
     * 
     * @param	aFormFileObjectDef	IObjDef that contains a reference to an A-Form-File Object.
     */
    void openFormular(IObjDef aFormFileObjectDef);
}
