/*
 * Supplies ABaseFieldMapper with ten integer pairs for relation occurrences, handed to init once
 * in the constructor. Every pair maps n to n minus one, from 1 to 0 up to 10 to 9. No pair uses
 * -1, so unlike the object occurrence table no entry carries the UNMAPPED value.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.List;

final class ARelationOccFieldMapper extends ABaseFieldMapper {
	
	public ARelationOccFieldMapper() {
		// Capacity 20 exceeds the ten pairs added.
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

		init(mappings);
	}
}
