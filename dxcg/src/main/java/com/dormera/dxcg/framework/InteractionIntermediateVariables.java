/*
 * Computes interaction inputs for one member, each as a double read from the pipeline context:
 * counts from the intermediate results, sizes of result lists, 0/1 flags, and risk scores of
 * underlying models. Every method takes (PipelineContext, int modelId), but only getPRxG and
 * getPhcc use modelId. They find that model's configured underlying models through
 * XmlObjectFactory and read their scores from the ModelResults table, so those models must be
 * scored first.
 */
package com.dormera.dxcg.framework;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.processors.modeler.MedicareModelComponent;

public class InteractionIntermediateVariables {

    public double getSumNchronicPhcc(PipelineContext pipelineContext, int modelId) {
        return pipelineContext.getIntermediateResults().getPhccNonchronicCount();
    }

    public double getSumChronicPhcc(PipelineContext pipelineContext, int modelId) {
    	return pipelineContext.getIntermediateResults().getPhccChronicCount();
    }

    public double getCountHosp(PipelineContext pipelineContext, int modelId) {
    	// Uses only the rolling-year (YR) admission count; the quarterly entries are not read
    	// here.
    	return pipelineContext.getIntermediateResults().getAdmissionCount().get(IIntermediateResults.TimePeriod.YR);
    }

    public double getPRxG(PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
        // Reads scores stored earlier under the "ModelResults" key and recomputes nothing, so the
        // PRxG model's result must already be present.
        ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable("ModelResults");

        // the second underlying model is the PRxG model
        int prxgModelIndex = 1;
        // Index 1 requires the configuration of modelId to list at least two underlying models.
        int prxgModelId = XmlObjectFactory.getInstance().getModel(modelId).getModel()
                .getUnderlyingModels().getUnderlyingModel().get(prxgModelIndex).getModelID();

        return modelResults.getModelResult(prxgModelId).getRiskScore();
    }

    public double getCountEd(PipelineContext pipelineContext, int modelId) {
    	return pipelineContext.getIntermediateResults().getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.YR);
    }

    public double getSumAllHrxg(PipelineContext pipelineContext, int modelId) {
    	return pipelineContext.getResult().getHrxgs().size();
    }

    public double getNoHcc(PipelineContext pipelineContext, int modelId) {
        // 1 when the member has no prospective HCCs, 0 otherwise.
        return pipelineContext.getResult().getHccsProspective().isEmpty() ? 1 : 0;
    }

    public double getOred(PipelineContext pipelineContext, int modelId) {
    	// Delegates the ORED rule to MedicareModelComponent.isOred, while the intermediate-output
    	// writer computes its own ORED flag separately.
    	return MedicareModelComponent.isOred(pipelineContext.getMember().getOrec()) ? 1 : 0;
    }

    public double getPhcc(PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
        ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable("ModelResults");
        // the first underlying model is the PHCC model
        int phccModelId = XmlObjectFactory.getInstance().getModel(modelId).getModel()
                .getUnderlyingModels().getUnderlyingModel().get(0).getModelID();
        return modelResults.getModelResult(phccModelId).getRiskScore();
    }
}
