package com.dormera.dxcg.domain.grouper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a model together with its AgeSex mappings indexed by IdKey.
 */
public class HashModel {

    /**
     * Keyed by each AgeSex mapping's IdKey. If an IdKey repeats, the score of the last mapping
     * wins.
     */
    private HashMap<String, Double> ageSexHash;
    private Model model;

    private static final String AGESEX = "AgeSex";

    /**
     * The map is filled once, here. Later changes to the model's mappings are not reflected, and a
     * null model fails during construction.
     */
    public HashModel(Model model) {
        this.model = model;
        populateHash();
    }

    /**
     * Finds the AgeSex mapping group of the model.
     *
     * @return the AgeSex group, or an empty group if the model has none
     */
    private MappingGroup getAgeSexMappingGroup() {
        // Only the first group whose name is exactly AgeSex, case-sensitive, is used. Other groups
        // are ignored.
        if (model.getModelMappings() != null) {
            for (MappingGroup mappingGroup : model.getModelMappings().getMappingGroup()) {
                if (AGESEX.equals(mappingGroup.getName())) {
                    return mappingGroup;
                }
            }
        }
        return new MappingGroup();
    }

    private void populateHash() {
        ageSexHash = new HashMap<>();
        List<Mapping> mappings = getAgeSexMappingGroup().getMapping();
        for (Mapping mapping : mappings) {
            ageSexHash.put(mapping.getIdKey(), mapping.getRiskScore());
        }
    }

    public boolean isAgeSexModel() {
        // Null InputData counts as not an AgeSex model rather than failing.
        return (model.getInputData() == null) ? false : model.getInputData().equals(InputData.AGE_GENDER);
    }

    public Map<String, Double> getAgeSexHash() {
        // Returns the internal map itself, so changes made by callers alter this object's lookups.
        return this.ageSexHash;
    }

    public Model getModel() {
        return model;
    }
}
