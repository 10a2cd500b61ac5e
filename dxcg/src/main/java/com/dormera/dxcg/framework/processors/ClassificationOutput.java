package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.Classification;
import com.dormera.dxcg.domain.output.IClassification;
import com.dormera.dxcg.domain.output.IClassificationResult;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * Fills the member's classification result from its grouping, for IDxCGAPI.getClassifications:
 * the member's id, age, sex and date of birth (AgeSexGrouping sets the age-sex group), one
 * Classification for each group, and the hasNo flags as the score file's indicators compute them.
 */
public class ClassificationOutput implements Processor {

	@Override
	public void process(Exchange exchange) throws Exception {
		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
		IMember member = plContext.getMember();
		IResult result = plContext.getResult();
		IClassificationResult classificationResult = plContext.getClassificationResult();

		classificationResult.setMemberId(member.getMemberId());
		classificationResult.setAge(member.getAge());
		classificationResult.setSex(member.getSex());
		classificationResult.setDateOfBirth(member.getDateOfBirth());

		Set<Integer> none = Collections.emptySet();
		classificationResult.setDxgs(getClassifications(result.getDxgs(), none, none, none));
		// The concurrent HCCs are those of the year-1 hierarchy (ImposeDxHierarchies), so they give
		// a CC both its concurrent and its year-1 flag.
		classificationResult.setCcs(getClassifications(result.getCcs(), result.getHccs(), result.getHccs(), result.getHccsProspective()));
		// CcGrouping and RccGrouping carry the same hierarchies to the RCCs and ACCs.
		classificationResult.setRccs(getClassifications(result.getRccs(), result.getRhccs(), result.getRhccs(), result.getRhccsProspective()));
		classificationResult.setAccs(getClassifications(result.getAccs(), result.getAhccs(), result.getAhccs(), result.getAhccsProspective()));
		classificationResult.setRxgs(getClassifications(result.getRxgs(), result.getHrxgs(), none, none));
		classificationResult.setArxgs(getClassifications(result.getArxgs(), result.getAhrxgs(), none, none));

		// OUT_NODIAG, OUT_NOHCC, OUT_NOVALID, OUT_NORX, OUT_NORXGROUP and OUT_NOVALIDRX
		boolean hasNoRxs = "1".equals(PipelineContextOutput.getNoRxInd(member));
		classificationResult.setHasNoDxs(result.isNoClaimsDiagInd());
		classificationResult.setHasNoHccs(result.getCcs().isEmpty());
		classificationResult.setHasNoValidDxs(PipelineContextOutput.getNoClaimValidInd(result.getDxgs()) == 1);
		classificationResult.setHasNoRxs(hasNoRxs);
		classificationResult.setHasNoRxGs(result.getRxgs().isEmpty());
		classificationResult.setHasNoValidRxs(result.getRxgs().isEmpty() && !hasNoRxs);
	}

	/**
	 * One classification for each id, in ascending order, flagged by the sets that hold the id.
	 */
	private static List<IClassification> getClassifications(Set<Integer> ids, Set<Integer> hierarchy,
			Set<Integer> hierarchyY1, Set<Integer> hierarchyProspective) {
		List<IClassification> classifications = new ArrayList<>();
		for (int id : new TreeSet<>(ids)) {
			IClassification classification = new Classification();
			classification.setId(id);
			classification.setHierarchy(hierarchy.contains(id));
			classification.setHierarchyY1(hierarchyY1.contains(id));
			classification.setHierarchyProspective(hierarchyProspective.contains(id));
			classifications.add(classification);
		}
		return classifications;
	}
}
