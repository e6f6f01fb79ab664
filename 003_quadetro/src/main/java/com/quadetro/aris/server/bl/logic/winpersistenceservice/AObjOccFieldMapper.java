/*
 * Supplies ABaseFieldMapper with a fixed table of sixteen integer pairs for object occurrences,
 * handed to init once in the constructor. The first values run from 1 to 16 and the second values
 * count up from 0 beside them. The exception is 11, which is paired with -1, the value of
 * IFieldMapper.UNMAPPED.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.List;

final class AObjOccFieldMapper extends ABaseFieldMapper {
	
	public AObjOccFieldMapper() {
		// Capacity 20 exceeds the sixteen pairs added, so the list never grows while it is filled.
		List<APair> mappings = new ArrayList<APair>(20);
		mappings.add(new APair(AIntegerFactory.create(1), AIntegerFactory.create(0)));
		mappings.add(new APair(AIntegerFactory.create(2), AIntegerFactory.create(1)));
		mappings.add(new APair(AIntegerFactory.create(3), AIntegerFactory.create(2)));
		mappings.add(new APair(AIntegerFactory.create(4), AIntegerFactory.create(3)));
		mappings.add(new APair(AIntegerFactory.create(5), AIntegerFactory.create(4)));
		mappings.add(new APair(AIntegerFactory.create(6), AIntegerFactory.create(5)));
		mappings.add(new APair(AIntegerFactory.create(7), AIntegerFactory.create(6)));
		mappings.add(new APair(AIntegerFactory.create(8), AIntegerFactory.create(7)));
		mappings.add(new APair(AIntegerFactory.create(9), AIntegerFactory.create(8)));
		mappings.add(new APair(AIntegerFactory.create(10), AIntegerFactory.create(9)));
		// Pair 11 takes -1, so from here on each second value is the first minus two, for example
		// 12 to 10 and 16 to 14.
		mappings.add(new APair(AIntegerFactory.create(11), AIntegerFactory.create(-1)));
		mappings.add(new APair(AIntegerFactory.create(12), AIntegerFactory.create(10)));
		mappings.add(new APair(AIntegerFactory.create(13), AIntegerFactory.create(11)));
		mappings.add(new APair(AIntegerFactory.create(14), AIntegerFactory.create(12)));
		mappings.add(new APair(AIntegerFactory.create(15), AIntegerFactory.create(13)));
		mappings.add(new APair(AIntegerFactory.create(16), AIntegerFactory.create(14)));
	
		this.init(mappings);
	}
}
