/*
 * Fixed field mapper for the table registered under id 34 in AFieldMapperFactory. It maps record
 * field IDs 1 to 12 to member positions 0 to 11 and back, built by handing the pair list to
 * ABaseFieldMapper.init.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.List;

final class ACxnOccFieldMapper extends ABaseFieldMapper {
	
	/**
	 * Constructor, intializing the mapper with pairs for rec.fieldID -> dataDBL pos of table 34
	 */
	public ACxnOccFieldMapper() {
		// Initialize the Pairlist
		final List<APair> mapper = new ArrayList<APair>(20);
		// Each pair is (record field ID, member position). No position is negative, so
		// getMemberCnt returns 12; for example, getMemberPos(5) is 4 and getRecordFieldID(4) is 5.
		mapper.add(new APair(AIntegerFactory.create(  1), AIntegerFactory.create(0)));
		mapper.add(new APair(AIntegerFactory.create(  2), AIntegerFactory.create(1)));
		
		mapper.add(new APair(AIntegerFactory.create(  3), AIntegerFactory.create(2)));
		mapper.add(new APair(AIntegerFactory.create(  4), AIntegerFactory.create(3)));
		mapper.add(new APair(AIntegerFactory.create(  5), AIntegerFactory.create(4)));
		mapper.add(new APair(AIntegerFactory.create(  6), AIntegerFactory.create(5)));
		
		mapper.add(new APair(AIntegerFactory.create(  7), AIntegerFactory.create(6)));
		mapper.add(new APair(AIntegerFactory.create(  8), AIntegerFactory.create(7)));
		mapper.add(new APair(AIntegerFactory.create(  9), AIntegerFactory.create(8)));
		mapper.add(new APair(AIntegerFactory.create( 10), AIntegerFactory.create(9)));
		
		mapper.add(new APair(AIntegerFactory.create( 11), AIntegerFactory.create(10)));
		mapper.add(new APair(AIntegerFactory.create( 12), AIntegerFactory.create(11)));
		
		// Call Superclass initializing
		super.init(mapper);
	}

}
