/*
 * Base for Camel processors that thin a set of codes by a parent-to-children map: any code listed
 * as a child of another code in the set is dropped, and the rest are returned in a new set.
 * Subclasses pass in the map and the set, then store the result where they need it.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ImposeHierarchies implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ImposeHierarchies.class);

	protected Set<Integer> imposeHccHierarchies(PipelineContext plContext, Map<Integer, List<Integer>> modelHierarchyRelationships, Set<Integer> grouping, int groupingMaxSize,
	                                            HierarchyType hierarchyType) {

		// The input is copied, so the caller's set is never changed.
		Set<Integer> hccs = new HashSet<>(grouping);
		Set<Integer> hccsToRemove = new HashSet<>();

		for (Integer hcc : hccs) {
			if (modelHierarchyRelationships.containsKey(hcc)) { // Found a parent
				for (Integer child : modelHierarchyRelationships.get(hcc)) {
					if (hccs.contains(child)) { // Found a child
						// Children are only gathered during the loop, so a code that is both a
						// child and a parent still removes its own children: with {1->[2], 2->[3]}
						// and {1, 2, 3}, the result is {1}.
						hccsToRemove.add(child); // Collect children and remove them after iterating
					}
				}
			}
		}

		// Example: with {10 -> [11, 12]} and grouping {10, 11, 13}, 11 is removed and {10, 13} is
		// returned; a child whose parent is absent stays.
		hccs.removeAll(hccsToRemove);
		return hccs;
	}

	public enum HierarchyType {
		CONCURRENT, PROSPECTIVE, RX
	}
}
