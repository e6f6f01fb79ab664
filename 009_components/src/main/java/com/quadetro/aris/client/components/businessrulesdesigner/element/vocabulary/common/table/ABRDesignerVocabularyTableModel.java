/*
 * Base for vocabulary table models that expose the asset model API and the matrix id their cells
 * come from; the shared renderer reads both.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import javax.swing.table.AbstractTableModel;

/**
 * Basisklasse für alle Table-Models im Vokabular
 */
public abstract class ABRDesignerVocabularyTableModel extends AbstractTableModel {

	public abstract IVocabularyTreeModelAPI getAssetModelAPI();
	public abstract int getMatrixId();
}
