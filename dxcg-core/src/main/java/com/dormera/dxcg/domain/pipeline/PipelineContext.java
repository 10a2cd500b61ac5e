/*
 * Gathers into one mutable object the member input, configuration, classification, intermediate
 * and final results, report counts, an output buffer and a free-form key-value table. Most fields
 * start as fresh empty implementations, so their getters return non-null objects until a setter
 * replaces them; configFile and processingStatus start null. Equality and hashing use only five of
 * these fields.
 */
package com.dormera.dxcg.domain.pipeline;

import com.dormera.dxcg.api.IProcessingStatus;
import com.dormera.dxcg.domain.config.Config;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.input.Member;
import com.dormera.dxcg.domain.output.ClassificationResult;
import com.dormera.dxcg.domain.output.IClassificationResult;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.output.IntermediateResults;
import com.dormera.dxcg.domain.output.Result;
import com.dormera.dxcg.domain.reports.Count;
import com.dormera.dxcg.domain.reports.ICount;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Fields are package-private, so classes in this package can read and write them directly,
 * bypassing the setters.
 */
public class PipelineContext  {

  IClassificationResult classificationResult = new ClassificationResult();
  IConfig config = new Config();
  File configFile;
  IIntermediateResults intermediateResults = new IntermediateResults();
  IMember member = new Member();
  StringBuilder output = new StringBuilder();


  IResult result = new Result();
  ICount count = new Count();
  IProcessingStatus processingStatus;
  /**
   * In this untyped side table, keys are free strings and values come back as Object, so readers
   * must cast to the type the writer stored.
   */
  HashMap<String,Object> dataTable = new HashMap<String, Object>();

  /**
   * Compares only classificationResult, config, intermediateResults, member and result;
   * configFile, output, count, processingStatus and dataTable do not affect equality. The
   * instanceof test runs first and is false for null, so equals(null) returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof PipelineContext)) {
      return false;
    }
    if(obj == this) {
      return true;
    }
    return new EqualsBuilder()
        .append(classificationResult, ((PipelineContext) obj).getClassificationResult())
        .append(config, ((PipelineContext) obj).getConfig())
        .append(intermediateResults, ((PipelineContext) obj).getIntermediateResults())
        .append(member, ((PipelineContext) obj).getMember())
        .append(result, ((PipelineContext) obj).getResult())
        .isEquals();
  }

  /**
   * Hashes the same five fields that equals compares, keeping equal contexts at equal hash codes.
   * 17 and 31 are the odd seed and multiplier that HashCodeBuilder requires.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 31)
        .append(classificationResult)
        .append(config)
        .append(intermediateResults)
        .append(member)
        .append(result)
        .toHashCode();
  }

  /**
   * For example, member M1 aged 40 with dxgs 5 and 7, no rccs and score 1.2 for model 1 gives "
   * member: M1-40-", then the sex's toString, then " dxgs: 2 : 5,7, rccs: 0 :  riskScore model 1:
   * 1.2". Each code list keeps a trailing comma.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(" member: ").append(member.getMemberId()).append("-").append(member.getAge()).append("-")
            .append(member.getSex().toString());
    sb.append(" dxgs: ").append(result.getDxgs().size()).append(" : ");
    for (Integer dxg : result.getDxgs()) {
      sb.append(dxg);
      sb.append(",");
    }
    sb.append(" rccs: ").append(result.getRccs().size()).append(" : ");
    for (Integer rcc : result.getRccs()) {
      sb.append(rcc);
      sb.append(",");
    }
    // Appends one entry per model key, in the map's iteration order.
    for (Integer key : result.getPredictedRiskScores().keySet()) {
      sb.append(" riskScore model " + key + ": " + result.getPredictedRiskScores().get(key));
    }
    return sb.toString();
  }

  public IClassificationResult getClassificationResult() {
    return classificationResult;
  }

  public void setClassificationResult(IClassificationResult classificationResult) {
    this.classificationResult = classificationResult;
  }

  public IConfig getConfig() {
    return config;
  }

  public void setConfig(IConfig config) {
    this.config = config;
  }

  public File getConfigFile() {
    return configFile;
  }

  public void setConfigFile(File configFile) {
    this.configFile = configFile;
  }

  public IIntermediateResults getIntermediateResults() {
    return intermediateResults;
  }

  public void setIntermediateResults(IIntermediateResults intermediateResults) {
    this.intermediateResults = intermediateResults;
  }

  public IMember getMember() {
    return member;
  }

  public void setMember(IMember member) {
    this.member = member;
  }

  public IResult getResult() {
    return result;
  }

  public void setResult(IResult result) {
    this.result = result;
  }

  public ICount getCount() { return count; }

  public void setCount(ICount count) { this.count = count; }

  public IProcessingStatus getProcessingStatus() {
    return processingStatus;
  }

  public void setProcessingStatus(IProcessingStatus processingStatus) {
    this.processingStatus = processingStatus;
  }

  /**
   * Returns the live builder, so text that callers append lands in this context's output without a
   * setter call.
   */
  public StringBuilder getOutput() {
    return output;
  }

  public void setOutput(StringBuilder output) {
    this.output = output;
  }

  /**
   * put replaces any earlier value under the same key; HashMap also accepts a null key and null
   * values.
   */
  public void addToDataTable(String key, Object value)
  {
    this.dataTable.put(key, value);
  }

  /**
   * getOrDefault with a null default behaves like get: a missing key and a key stored with null
   * both give null.
   */
  public Object getFromDataTable(String key) {
    return this.dataTable.getOrDefault(key, null);
  }
}
