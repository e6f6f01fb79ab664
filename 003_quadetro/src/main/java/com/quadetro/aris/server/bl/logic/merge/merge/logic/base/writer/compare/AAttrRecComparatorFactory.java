package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;

/**
 * <p>
 * title: AAttrRecComparatorFactory
 * </p>
 * 
 * <p>
 * description : comparator factory for different type of attribute records
 * </p>
 */

public class AAttrRecComparatorFactory {
	
	/**
	 * Private constructor: the class only offers static factory methods, and each call builds a
	 * new comparator.
	 */
	private AAttrRecComparatorFactory() {
		// nothing here
	}

	/**
	 * creates the right comperator for the AttrBlobDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ABlobDefRecComparator createBlobDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		// Both records must be IAttrBlobDefRec and the state must be an AState, because the
		// comparator's constructor casts them. A record of another type throws ClassCastException.
		return new ABlobDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrDateDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ADateDefRecComparator createDateDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		// Both records must be IAttrDateDefRec and the state must be an AState; the constructor
		// casts them.
		return new ADateDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrDoubleAndLongDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ADoubleAndLongDefRecComparator createDoubleAndLongDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		// Both records must be IAttrDoubleAndLongDefRec and the state must be an AState; the
		// constructor casts them.
		return new ADoubleAndLongDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrDoubleDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ADoubleDefRecComparator createDoubleDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ADoubleDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrGUIDAndLongDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public AGUIDAndLongDefRecComparator createGUIDAndLongDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec,IState _State) {

		return new AGUIDAndLongDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrLongDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ALongDefRecComparator createLongDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ALongDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrPeriodDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public APeriodDefRecComparator createPeriodDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new APeriodDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrTextAndLongDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ATextAndLongDefRecComparator createTextAndLongDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ATextAndLongDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrTextDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ATextDefRecComparator createTextDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ATextDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrTimeDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ATimeDefRecComparator createTimeDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ATimeDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}

	/**
	 * creates the right comperator for the AttrTimeStampDefRecord - Attr
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return
	 */
	static public ATimeStampDefRecComparator createTimeStampDefComperator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec, IState _State) {

		return new ATimeStampDefRecComparator(_SourceAttrDefRec, _TargetAttrDefRec, _State);
	}
}
