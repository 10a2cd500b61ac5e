/*
 * Stores ModelResult objects by model id in a HashMap. Adding under an existing id replaces the
 * earlier entry, and getModelResult returns null for an unknown id.
 */
package com.dormera.dxcg.domain.results;

import java.util.HashMap;
import java.util.Set;

public class ModelResults {

    private HashMap<Integer, ModelResult> modelResults;

    public ModelResults() {
        this.modelResults = new HashMap<>();
    }

    public boolean contains(int modelId) {
        return modelResults.containsKey(modelId);
    }

    public ModelResult getModelResult(int modelId) {
        return modelResults.getOrDefault(modelId, null);
    }

    public void addModelResult(int modelId, ModelResult modelResult) {
        modelResults.put(modelId, modelResult);
    }

    /**
     * Returns the map's live key view rather than a copy, and HashMap gives it no defined
     * iteration order.
     */
    public Set<Integer> getModelIds() {
        return modelResults.keySet();
    }
}
