/*
 * Static lookup of the designer's icons, grouped into tables for the vocabulary, rulesheet,
 * operator, ruletest, ruletest tab and ruleflow views. Each table entry pairs a caller-facing
 * index with a plain icon and two ready-made variants that carry an error or warning marker, all
 * built when the class loads. The public getters pick a table and delegate to one private linear
 * search. That search matches the index, chooses the variant from two flags, and falls back to a
 * generic error icon when no entry matches.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.icons;

import com.quadetro.aris.client.common.images.AIconFactory;

import javax.swing.Icon;

public class BRDesignerIconsStorage
{
	/**
	 * These constants name the ruleflow table's indices; the other tables use bare numbers that
	 * callers must match by value.
	 */
	public static final int FLOW_RULESHEET = 0;
	public static final int FLOW_ITERATIVE = 1;
	public static final int FLOW_SUBFLOW = 2;

	// icon tables, each entry maps the caller's icon index to its icon
	private static final IndexIconPair[] mVocabularyIcons = {
			new IndexIconPair(0, new BRDesignerDecoratedIcon("vocabulary/VocabularyRoot.gif")),
			new IndexIconPair(1, new BRDesignerDecoratedIcon("FolderOpened.gif")),
			new IndexIconPair(2, new BRDesignerDecoratedIcon("Entity.gif")),
			new IndexIconPair(3, new BRDesignerDecoratedIcon("Attribute.gif")),
			new IndexIconPair(4, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
			new IndexIconPair(5, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
			new IndexIconPair(6, new BRDesignerDecoratedIcon("OneToOne.gif")),
			new IndexIconPair(7, new BRDesignerDecoratedIcon("OneToMany.gif")),
			new IndexIconPair(8, new BRDesignerDecoratedIcon("ManyToOne.gif")),
			new IndexIconPair(9, new BRDesignerDecoratedIcon("ManyToMany.gif")),
			new IndexIconPair(10, new BRDesignerDecoratedIcon("OneToOne_light.gif")),
			new IndexIconPair(11, new BRDesignerDecoratedIcon("OneToMany_light.gif")),
			new IndexIconPair(12, new BRDesignerDecoratedIcon("ManyToOne_light.gif")),
			new IndexIconPair(13, new BRDesignerDecoratedIcon("ManyToMany_light.gif")),
	};

	/**
	 * Listing order differs from index order here, e.g. Entity.gif has index 0 but is listed
	 * twelfth; only mIndex matters to the lookup. The same image files carry different indices
	 * than in the vocabulary table, e.g. OneToOne.gif is 4 here and 6 there. Index 15 has no
	 * entry, so getRulesheetIcon(15) yields the fallback error icon.
	 */
	private static final IndexIconPair[] mRulesheetIcons = {
			new IndexIconPair(7, new BRDesignerDecoratedIcon("ManyToMany.gif")),
			new IndexIconPair(6, new BRDesignerDecoratedIcon("ManyToOne.gif")),
			new IndexIconPair(5, new BRDesignerDecoratedIcon("OneToMany.gif")),
			new IndexIconPair(4, new BRDesignerDecoratedIcon("OneToOne.gif")),
			new IndexIconPair(16, new BRDesignerDecoratedIcon("OneToOne_light.gif")),
			new IndexIconPair(17, new BRDesignerDecoratedIcon("OneToMany_light.gif")),
			new IndexIconPair(18, new BRDesignerDecoratedIcon("ManyToOne_light.gif")),
			new IndexIconPair(19, new BRDesignerDecoratedIcon("ManyToMany_light.gif")),
			new IndexIconPair(1, new BRDesignerDecoratedIcon("Attribute.gif")),
			new IndexIconPair(3, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
			new IndexIconPair(2, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
			new IndexIconPair(0, new BRDesignerDecoratedIcon("Entity.gif")),
			new IndexIconPair(8, new BRDesignerDecoratedIcon("rulesheet/ScopeFilter.gif")), //$NON-NLS-1$
			new IndexIconPair(9, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterDisabled.gif")), //$NON-NLS-1$
			new IndexIconPair(10, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterMin.gif")), //$NON-NLS-1$
			new IndexIconPair(11, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterMinDisabled.gif")), //$NON-NLS-1$
			new IndexIconPair(12, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterPrecondition.gif")), //$NON-NLS-1$
			new IndexIconPair(13, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterPreconditionDisabled.gif")), //$NON-NLS-1$
			new IndexIconPair(14, new BRDesignerDecoratedIcon("rulesheet/ScopeFiltersFolder.gif")) //$NON-NLS-1$
	};

	/**
	 * Operator icons are only reachable undecorated through getOperatorIcon, although each entry
	 * still builds its two decorated copies.
	 */
	private static final IndexIconPair[] mOperatorIcons = {
			new IndexIconPair(0, new BRDesignerDecoratedIcon("rulesheet/OperationFolder.gif")),
			new IndexIconPair(2, new BRDesignerDecoratedIcon("rulesheet/OperationBinary.gif")),
			new IndexIconPair(6, new BRDesignerDecoratedIcon("rulesheet/OperationCollection.gif")),
			new IndexIconPair(8, new BRDesignerDecoratedIcon("rulesheet/OperationCollectionExt.gif")),
			new IndexIconPair(4, new BRDesignerDecoratedIcon("rulesheet/OperationFunction.gif")),
			new IndexIconPair(7, new BRDesignerDecoratedIcon("rulesheet/OperationFunctionExt.gif")),
			new IndexIconPair(5, new BRDesignerDecoratedIcon("rulesheet/OperationIntrinsicFunction.gif")),
			new IndexIconPair(1, new BRDesignerDecoratedIcon("rulesheet/OperationLiteral.gif")),
			new IndexIconPair(3, new BRDesignerDecoratedIcon("rulesheet/OperationUnary.gif"))
	};

	/**
	 * Indices 4 and 5 load the same image file, each through a separate icon object.
	 */
	private static final IndexIconPair[] mRuletestIcons = {
			new IndexIconPair(0, new BRDesignerDecoratedIcon("Entity.gif")),
			new IndexIconPair(1, new BRDesignerDecoratedIcon("Attribute.gif")),
			new IndexIconPair(3, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
			new IndexIconPair(2, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
			new IndexIconPair(5, new BRDesignerDecoratedIcon("ruletest/Association.gif")), //$NON-NLS-1$
			new IndexIconPair(4, new BRDesignerDecoratedIcon("ruletest/Association.gif")) //$NON-NLS-1$
	};

	/**
	 * This table is only reachable through the getter that takes decoration flags.
	 */
	private static final IndexIconPair[] mRuletestTabIcons = {
			new IndexIconPair(0, new BRDesignerDecoratedIcon("ruletest/TabItem.gif")), //$NON-NLS-1$
			new IndexIconPair(1, new BRDesignerDecoratedIcon("ruletest/StartFlow.gif")), //$NON-NLS-1$
			new IndexIconPair(3, new BRDesignerDecoratedIcon("ruletest/StopFlow.gif")), //$NON-NLS-1$
			new IndexIconPair(2, new BRDesignerDecoratedIcon("ruletest/ContinueFlow.gif")) //$NON-NLS-1$
	};

	/**
	 * Ruleflow icons are only offered undecorated, through getRuleflowIcon.
	 */
	private static final IndexIconPair[] mRuleflowIcons = {
			new IndexIconPair(FLOW_RULESHEET, new BRDesignerDecoratedIcon("ruleflow/RulesheetNode.gif")),
			new IndexIconPair(FLOW_ITERATIVE, new BRDesignerDecoratedIcon("ruleflow/Iterative.gif")),
			new IndexIconPair(FLOW_SUBFLOW, new BRDesignerDecoratedIcon("ruleflow/SubflowNode.gif"))
	};

	/**
	 * The private constructor stops instantiation; everything is reached through the static
	 * getters.
	 */
	private BRDesignerIconsStorage() {
	}

	/**
	 * The first entry whose mIndex equals index wins, so a duplicated index would hide any later
	 * entry. The error flag is checked before the warning flag, e.g. (true, true) returns the
	 * error variant and (false, true) returns the warning variant.
	 */
	private static Icon getIcon(IndexIconPair[] icons, int index, boolean decoratedError, boolean decoratedWarnings) {
		for (IndexIconPair pair : icons)
		    {
			if (index == pair.mIndex)
				return decoratedError ? pair.mErrorDecoratedIcon : decoratedWarnings ? pair.mWarningDecoratedIcon
						: pair.mIcon;
		    }

		// An index with no entry, negative or out of range included, falls back to a 16x16 error
		// icon from AIconFactory.
		return AIconFactory.getErrorIcon(16, 16);
	}

	private static Icon getIcon(IndexIconPair[] icons, int index) {
		// Both flags are false, so the lookup always picks the plain, undecorated variant.
		return getIcon(icons, index, false, false);
	}

	public static Icon getVocabularyIcon(int index) {
		return getIcon(mVocabularyIcons, index);
	}

	public static Icon getVocabularyIcon(int index, boolean decoratedError, boolean decoratedWarnings) {
		return getIcon(mVocabularyIcons, index, decoratedError, decoratedWarnings);
	}

	public static Icon getRulesheetIcon(int index) {
		return getIcon(mRulesheetIcons, index);
	}

	public static Icon getRulesheetIcon(int index, boolean decoratedError, boolean decoratedWarnings) {
		return getIcon(mRulesheetIcons, index, decoratedError, decoratedWarnings);
	}

	public static Icon getOperatorIcon(int index) {
		return getIcon(mOperatorIcons, index);
	}

	public static Icon getRuletestIcon(int index) {
		return getIcon(mRuletestIcons, index);
	}

	public static Icon getRuletestIcon(int index, boolean decoratedError, boolean decoratedWarnings) {
		return getIcon(mRuletestIcons, index, decoratedError, decoratedWarnings);
	}

	public static Icon getRuletestTabIcon(int index, boolean decoratedError, boolean decoratedWarnings) {
		return getIcon(mRuletestTabIcons, index, decoratedError, decoratedWarnings);
	}

	public static Icon getRuleflowIcon(int index) {
		return getIcon(mRuleflowIcons, index);
	}

	/**
	 * Each pair builds its error and warning variants eagerly from the plain icon, so every entry
	 * holds three icon objects that share one base image. The lookup only reads these fields and
	 * never changes them.
	 */
	private static class IndexIconPair
	{
		private int mIndex;
		private BRDesignerDecoratedIcon mIcon;
		private BRDesignerDecoratedIcon mErrorDecoratedIcon;
		private BRDesignerDecoratedIcon mWarningDecoratedIcon;

		private IndexIconPair(int index, BRDesignerDecoratedIcon icon) {
			mIndex = index;
			mIcon = icon;
			mErrorDecoratedIcon = new BRDesignerDecoratedIcon(icon, true, false);
			mWarningDecoratedIcon = new BRDesignerDecoratedIcon(icon, false, true);
		}
	}
}
