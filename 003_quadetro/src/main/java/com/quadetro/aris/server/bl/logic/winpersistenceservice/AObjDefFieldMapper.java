package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Field mapper for object definitions; record field 9 is not mapped.
 */
final class AObjDefFieldMapper extends ABaseFieldMapper {

	/**
	 * Constructor, intializing the mapper with pairs for rec.fieldID -> dataDBL pos of table 25
	 */
	public AObjDefFieldMapper() {
		// Initialize the Pairlist
		final List<APair> mapper = new ArrayList<APair>(20);
		// Field IDs must cover 1 to 11 without gaps, because init sizes its arrays by the list
		// length.
		mapper.add(new APair(AIntegerFactory.create( 1), AIntegerFactory.create(0)));
		mapper.add(new APair(AIntegerFactory.create( 2), AIntegerFactory.create(1)));
		mapper.add(new APair(AIntegerFactory.create( 3), AIntegerFactory.create(2)));
		mapper.add(new APair(AIntegerFactory.create( 4), AIntegerFactory.create(3)));
		mapper.add(new APair(AIntegerFactory.create( 5), AIntegerFactory.create(4)));
		mapper.add(new APair(AIntegerFactory.create( 6), AIntegerFactory.create(5)));
		mapper.add(new APair(AIntegerFactory.create( 7), AIntegerFactory.create(6)));
		mapper.add(new APair(AIntegerFactory.create( 8), AIntegerFactory.create(7)));
		// A position of -1 leaves field 9 without a member, so getMemberCnt() returns 10 and
		// fields 10 and 11 use positions 8 and 9.
		mapper.add(new APair(AIntegerFactory.create( 9), AIntegerFactory.create(-1)));
		mapper.add(new APair(AIntegerFactory.create(10), AIntegerFactory.create(8)));
		mapper.add(new APair(AIntegerFactory.create(11), AIntegerFactory.create(9)));
		
		// Call Superclass initializing
		super.init(mapper);

	}

}
