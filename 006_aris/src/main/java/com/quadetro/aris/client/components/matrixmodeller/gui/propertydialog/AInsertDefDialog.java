package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AObjEntry;

import java.util.List;

/**
 * Base class for the dialogs that are used to insert entries into a matrix.
 */
public abstract class AInsertDefDialog extends AMatrixDialog {

   protected AInsertDefDialog(AMatrixModellerComponent component) {
      super(component);
   }

   /**
    * Shows the dialog and returns the entries to insert into the matrix.
    */
   public abstract List<AObjEntry> showDialog();
}
