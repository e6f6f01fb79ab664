/*
 * Static lookup tables of decorated icons for the vocabulary, rulesheet, operator, ruletest,
 * ruletest tab and ruleflow trees. Each table pairs an integer key with one
 * BRDesignerDecoratedIcon built when the class loads. Every public getter forwards to a private
 * getIcon, which scans its table for the key, sets the decoration flags on the stored icon and
 * returns that same instance. Unknown keys fall back to a 16x16 error icon from AIconFactory.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.icons;

import com.quadetro.aris.client.common.images.AIconFactory;

import javax.swing.Icon;

/**
 * Storage for decorated icons used in vocabulary, rulesheet, ruletest, and ruleflow modules.
 */
public class BRDesignerIconsStorage {
	/**
	 * Keys into the ruleflow table. They are the only named keys here; the other tables use bare
	 * integers.
	 */
	public static final int FLOW_RULESHEET = 0;
	public static final int FLOW_ITERATIVE = 1;
	public static final int FLOW_SUBFLOW = 2;

	/**
	 * Links a lookup key to its icon. getIcon compares only the key; the position in the array
	 * plays no part.
	 */
	private static class IndexIconPair {
		private int mIndex;
		private BRDesignerDecoratedIcon mIcon;

		private IndexIconPair(int index, BRDesignerDecoratedIcon icon) {
			mIndex = index;
			mIcon = icon;
		}
	}

	/**
	 * Entries are not in key order, so a key's value and its position differ. For example, key 2
	 * sits at position 1 and key 1 at position 2.
	 */
	private static final IndexIconPair[] mVocabularyIcons = new IndexIconPair[] {
		new IndexIconPair(0, new BRDesignerDecoratedIcon("vocabulary/VocabularyRoot.gif")),
		new IndexIconPair(2, new BRDesignerDecoratedIcon("Entity.gif")),
		new IndexIconPair(1, new BRDesignerDecoratedIcon("FolderOpened.gif")),
		new IndexIconPair(3, new BRDesignerDecoratedIcon("Attribute.gif")),
		new IndexIconPair(5, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
		new IndexIconPair(4, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
		new IndexIconPair(9, new BRDesignerDecoratedIcon("ManyToMany.gif")),
		new IndexIconPair(6, new BRDesignerDecoratedIcon("OneToOne.gif")),
		new IndexIconPair(7, new BRDesignerDecoratedIcon("OneToMany.gif")),
		new IndexIconPair(8, new BRDesignerDecoratedIcon("ManyToOne.gif"))
	};
	/**
	 * Uses some of the same image files as the vocabulary table, but as separate instances under
	 * other keys. Entity.gif is key 0 here and key 2 there, so flags set through one table never
	 * show on the other.
	 */
	private static final IndexIconPair[] mRulesheetIcons = new IndexIconPair[] {
		new IndexIconPair(7, new BRDesignerDecoratedIcon("ManyToMany.gif")),
		new IndexIconPair(6, new BRDesignerDecoratedIcon("ManyToOne.gif")),
		new IndexIconPair(5, new BRDesignerDecoratedIcon("OneToMany.gif")),
		new IndexIconPair(4, new BRDesignerDecoratedIcon("OneToOne.gif")),
		new IndexIconPair(1, new BRDesignerDecoratedIcon("Attribute.gif")),
		new IndexIconPair(3, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
		new IndexIconPair(2, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
		new IndexIconPair(0, new BRDesignerDecoratedIcon("Entity.gif")),
		new IndexIconPair(8, new BRDesignerDecoratedIcon("rulesheet/ScopeFilter.gif")),
		new IndexIconPair(9, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterDisabled.gif")),
		new IndexIconPair(10, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterMin.gif")),
		new IndexIconPair(11, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterMinDisabled.gif")),
		new IndexIconPair(12, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterPrecondition.gif")),
		new IndexIconPair(13, new BRDesignerDecoratedIcon("rulesheet/ScopeFilterPreconditionDisabled.gif")),
		new IndexIconPair(14, new BRDesignerDecoratedIcon("rulesheet/ScopeFiltersFolder.gif"))
	};
	/**
	 * Only a getter without decoration flags exists for this table, so operator icons always come
	 * back with both flags cleared.
	 */
	private static final IndexIconPair[] mOperatorIcons = new IndexIconPair[] {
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
	 * Keys 4 and 5 each hold their own instance of the same Association.gif image, so their
	 * decoration flags stay separate.
	 */
	private static final IndexIconPair[] mRuletestIcons = new IndexIconPair[] {
		new IndexIconPair(0, new BRDesignerDecoratedIcon("Entity.gif")),
		new IndexIconPair(1, new BRDesignerDecoratedIcon("Attribute.gif")),
		new IndexIconPair(3, new BRDesignerDecoratedIcon("AttributeExtPers.gif")),
		new IndexIconPair(2, new BRDesignerDecoratedIcon("AttributeExtTrans.gif")),
		new IndexIconPair(5, new BRDesignerDecoratedIcon("ruletest/Association.gif")),
		new IndexIconPair(4, new BRDesignerDecoratedIcon("ruletest/Association.gif"))
	};
	/**
	 * Only reachable through the getter that takes decoration flags.
	 */
	private static final IndexIconPair[] mRuletestTabIcons = new IndexIconPair[] {
		new IndexIconPair(0, new BRDesignerDecoratedIcon("ruletest/TabItem.gif")),
		new IndexIconPair(1, new BRDesignerDecoratedIcon("ruletest/StartFlow.gif")),
		new IndexIconPair(3, new BRDesignerDecoratedIcon("ruletest/StopFlow.gif")),
		new IndexIconPair(2, new BRDesignerDecoratedIcon("ruletest/ContinueFlow.gif"))
	};
	/**
	 * Keyed by the FLOW_ constants. For example, FLOW_SUBFLOW (2) returns the SubflowNode.gif
	 * icon.
	 */
	private static final IndexIconPair[] mRuleflowIcons = new IndexIconPair[] {
		new IndexIconPair(FLOW_RULESHEET, new BRDesignerDecoratedIcon("ruleflow/RulesheetNode.gif")),
		new IndexIconPair(FLOW_ITERATIVE, new BRDesignerDecoratedIcon("ruleflow/Iterative.gif")),
		new IndexIconPair(FLOW_SUBFLOW, new BRDesignerDecoratedIcon("ruleflow/SubflowNode.gif"))
	};

	/*
	 * A "private" constructor - this class only offers static access, no reason to ever create it.
	 */
	private BRDesignerIconsStorage() {
	}

	/**
	 * Linear search by key in which the first match wins, so a key listed twice would hide its
	 * later entry. The flags are written onto the single stored icon, so every holder of that icon
	 * sees the flags from the most recent lookup of its key.
	 */
	private static Icon getIcon(IndexIconPair[] icons, int index, boolean errorDecoration, boolean warningDecoration) {
		Icon icon = null;

		for (IndexIconPair pair : icons) {
			if (index == pair.mIndex) {
				icon = pair.mIcon;
				((BRDesignerDecoratedIcon)icon).setDecorationFlags(errorDecoration, warningDecoration);
				break;
			}
		}

		// Reached when no entry matches, for example getRuleflowIcon(3). No flags are set, and a
		// 16 by 16 error icon is returned instead of null.
		if (null == icon) {
			icon = AIconFactory.getErrorIcon(16, 16);
		}

		return icon;
	}

	/**
	 * Clears both flags on the stored icon. A plain lookup therefore also removes any decoration
	 * that an earlier flagged lookup of the same key had set.
	 */
	private static Icon getIcon(IndexIconPair[] icons, int index) {
		return getIcon(icons, index, false, false);
	}

	public static Icon getVocabularyIcon(int iconIndex) {
		return getIcon(mVocabularyIcons, iconIndex);
	}

	public static Icon getVocabularyIcon(int iconIndex, boolean errorDecoration, boolean warningDecoration) {
		return getIcon(mVocabularyIcons, iconIndex, errorDecoration, warningDecoration);
	}

	public static Icon getRulesheetIcon(int iconIndex) {
		return getIcon(mRulesheetIcons, iconIndex);
	}

	public static Icon getRulesheetIcon(int iconIndex, boolean errorDecoration, boolean warningDecoration) {
		return getIcon(mRulesheetIcons, iconIndex, errorDecoration, warningDecoration);
	}

	public static Icon getOperatorIcon(int iconIndex) {
		return getIcon(mOperatorIcons, iconIndex);
	}

	public static Icon getRuletestIcon(int iconIndex) {
		return getIcon(mRuletestIcons, iconIndex);
	}

	public static Icon getRuletestIcon(int iconIndex, boolean errorDecoration, boolean warningDecoration) {
		return getIcon(mRuletestIcons, iconIndex, errorDecoration, warningDecoration);
	}

	public static Icon getRuletestTabIcon(int iconIndex, boolean errorDecoration, boolean warningDecoration) {
		return getIcon(mRuletestTabIcons, iconIndex, errorDecoration, warningDecoration);
	}

	public static Icon getRuleflowIcon(int iconIndex) {
		return getIcon(mRuleflowIcons, iconIndex);
	}
}
