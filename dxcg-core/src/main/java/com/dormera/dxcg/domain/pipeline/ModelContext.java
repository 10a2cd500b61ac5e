/*
 * Bundles one PipelineContext with one ModelResults through plain accessors. Both fields start
 * null, and the setters store the given reference without checks, so each getter returns null
 * until its setter has run.
 */
package com.dormera.dxcg.domain.pipeline;

import com.dormera.dxcg.domain.results.ModelResults;

public class ModelContext {
    private PipelineContext pipelineContext;
    private ModelResults modelResults;

    public PipelineContext getPipelineContext() {
        return pipelineContext;
    }

    public void setPipelineContext(PipelineContext pipelineContext) {
        this.pipelineContext = pipelineContext;
    }

    public ModelResults getModelResults() {
        return modelResults;
    }

    public void setModelResults(ModelResults modelResults) {
        this.modelResults = modelResults;
    }
}
