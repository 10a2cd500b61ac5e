/*
 * Prepares a run's configuration and output routing as a Camel processor working on the
 * PipelineContext in the message body. When a config file is present, it is parsed into the config
 * and validated, and a fatal problem stops the run. On first preparation the config's model list
 * is widened with underlying and chained models, age/sex model mappings are recorded and default
 * output column ranges are laid out. Output and report file locations then go into message
 * headers, and optional routes whose file path is blank are stopped and removed. The beginIndex
 * field carries the next free output column between the two range-building calls, and process is
 * synchronized around it.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.OutputRange;
import com.dormera.dxcg.domain.config.Range;
import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.ModelChain;
import com.dormera.dxcg.domain.grouper.UnderlyingModel;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.MessageHeaderKeys;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.pipeline.RouteNames;
import com.dormera.dxcg.domain.reports.Count;
import com.dormera.dxcg.domain.reports.ICount;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class validates the configurations, loads models and sets different configurations that are used in the run.
 *
 */
public class ParseConfig implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ParseConfig.class);
	private static final int MIN_VALUE = 1970;
	/**
	 * beginIndex holds the first column for the next generated output range. It starts at
	 * MIN_VALUE for each config prepared and moves past each range added, so pass-through ranges
	 * follow the group ranges. process is synchronized, so two exchanges never share it.
	 */
	private int beginIndex = MIN_VALUE;
	private static final String REPORT_FILE_NAME_PREPEND = "Appendix.";
	private static final String HTML_EXTENSION = ".html";
	private static final String XML_EXTENSION = ".xml";
	/** The report's base name when the config was not read from a file. */
	private static final String DEFAULT_REPORT_BASE_NAME = "dxcg";


	@Override
	public synchronized void process(Exchange exchange) throws Exception {
		LOGGER.debug("Begin ParseConfig.process");
		
		// A new Count replaces any earlier one on every exchange, and its start time is taken
		// before parsing and model loading.
		ICount count = new Count();
		PipelineContext plContext =  exchange.getIn().getBody(PipelineContext.class);
		count.setStartTime(Calendar.getInstance());
		plContext.setCount(count);
		IConfig config = plContext.getConfig();
        ConfigParser configParser = new ConfigParser();
      //if file is null then already made pipeline context config, dont validate
        if (plContext.getConfigFile() != null) {
            
            // Properties are parsed, copied into the existing config object, then validated
            // against both, with problems read back from the parser's list.
            Properties configProperties = configParser.parseProperties(plContext.getConfigFile().getAbsolutePath());
            
            configParser.populateConfigFromPropertiesFile(configProperties, config);
            configParser.validateConfig(configProperties, config);
            // Only a DxCGConfigException marked fatal stops the run, and the thrown exception
            // carries the whole list, non-fatal entries included; anything else lets processing
            // continue.
            if (!configParser.getValidationExceptions().isEmpty()) {
				for (Exception exception : configParser.getValidationExceptions()) {
				   if (exception instanceof DxCGConfigException) {
					   if(((DxCGConfigException)exception).isFatal()) {
						   throw new DxCGProcessorException(configParser.getValidationExceptions());
					   }
				   }
				}
				
            }
        }
        // A config read from a file or made by the caller is prepared once, so that the caller may
        // hand the same config in again.
        if (!config.isPrepared()) {
            // Flags come from the configured model ids before underlying and chained models are
            // added, so those added models do not affect either flag.
            setModelFlags(config);
            // The field outlives each exchange, so it is reset here; pass-through ranges continue
            // after the group ranges. For example, group widths 3 and 2 take 1970–1972 and
            // 1973–1974, and pass-through starts at 1975.
            beginIndex = MIN_VALUE;
            if (!config.getMemberGroupVariablesXRange().isEmpty()) {
				addGroupingVarToDefaultOutputRanges(config.getMemberGroupVariablesXRange(), config, ConfigFieldKey.OUT_GROUP_X, config.getOutGroupRanges(), beginIndex);
            }
            if (!config.getMemberPassThruXRange().isEmpty()) {
				addGroupingVarToDefaultOutputRanges(config.getMemberPassThruXRange(), config, ConfigFieldKey.OUT_PASS_X, config.getOutPassRanges(), beginIndex);
            }
        	List<Integer> underlyingModels =  getUnderlyingModels(config.getModelIds()); 
			// Underlying models go to the front of the list, ahead of the models that use them, in
			// the order they were collected.
			config.getModelIds().addAll(0, underlyingModels);
            List<ModelChain> modelChains = XmlObjectFactory.getInstance().getModelChainsInstance().getValue().getModelChain();
            // Must run before getChainModels, which replaces each chain's own id with its members,
            // after which the chain ids could no longer be matched.
            loadModelAgeSexModelMapping(modelChains, config);
            getChainModels(modelChains, config);
            loadModels(config.getModelIds());
            // Without this flag a second pass would add the output ranges and underlying model ids
            // to the config again.
            config.setPrepared(true);
        }
        // With or without a config file (an already made config is neither parsed nor
        // validated), the output file locations are set as headers for the output routes.
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_OUT_PATH, getPath(plContext.getConfig().getOutputFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_OUT_NAME, getFileName(plContext.getConfig().getOutputFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDDIAG_PATH, getPath(plContext.getConfig().getInvalidDiagFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDDIAG_NAME, getFileName(plContext.getConfig().getInvalidDiagFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDM_PATH, getPath(plContext.getConfig().getInvalidMemberFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDM_NAME, getFileName(plContext.getConfig().getInvalidMemberFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDRX_PATH, getPath(plContext.getConfig().getInvalidRxFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INVALIDRX_NAME, getFileName(plContext.getConfig().getInvalidRxFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INTVARS_PATH,getPath(plContext.getConfig().getIntermediateVariablesFile()));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_INTVARS_NAME,getFileName(plContext.getConfig().getIntermediateVariablesFile()));
        // The report folder header holds a Path, unlike the String path headers above;
        // ReportGenerator reads it with toString.
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_REPORT_PATH, Paths.get(config.getReportDataFolder()));
        // Report names come from the config file name: run1.properties gives
        // Appendix.run1.html and Appendix.run1.xml; without a file, Appendix.dxcg.html and .xml.
        String reportBaseName = plContext.getConfigFile() == null ? DEFAULT_REPORT_BASE_NAME
                : FilenameUtils.removeExtension(plContext.getConfigFile().getName());
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_REPORT_NAME_HTML,REPORT_FILE_NAME_PREPEND.concat(reportBaseName).concat(HTML_EXTENSION));
        exchange.getIn().setHeader(MessageHeaderKeys.FILE_REPORT_NAME_XML,REPORT_FILE_NAME_PREPEND.concat(reportBaseName).concat(XML_EXTENSION));
        
        //Stop and remove the routes whose output file is not configured.
        CamelContext context = exchange.getContext();
        stopRouteIfNotNeeded(context, config.getInvalidMemberFile(), RouteNames.INVALID_MEMBER_ROUTE);
        stopRouteIfNotNeeded(context, config.getInvalidDiagFile(), RouteNames.INVALID_DIAGNOSIS_ROUTE);
        stopRouteIfNotNeeded(context, config.getInvalidRxFile(), RouteNames.INVALID_PHARMACY_ROUTE);
        stopRouteIfNotNeeded(context, config.getIntermediateVariablesFile(), RouteNames.INTERMEDIATE_OUTPUT_ROUTE);
        plContext.setConfig(config);
        exchange.getIn().setBody(plContext);
        LOGGER.debug("End ParseConfig.process");
	}
	
	/**
	 * Collects, for each model id in order, the ids its model lists as underlying; the result can
	 * hold duplicates and is empty when no model has any.
	 */
	private List<Integer> getUnderlyingModels(List<Integer> modelIds) throws DxCGProcessorException {
		List<Integer> underlyingModels = new ArrayList<>();
		for(Integer modelId: modelIds) {
			if(XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels() != null) {
				for(UnderlyingModel underlyingModel : XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels().getUnderlyingModel()) {
					underlyingModels.add(underlyingModel.getModelID());
				}
			}			
		}
		return underlyingModels;
	}
	
	/**
	 * A whitespace-only path counts as unconfigured; the route is stopped first because Camel
	 * removes only stopped routes.
	 */
	private void stopRouteIfNotNeeded(CamelContext context,String filePath,String routeName) throws Exception  {
		if(filePath.trim().isEmpty()) {
			context.stopRoute(routeName);
			context.removeRoute(routeName);
		}
	}
	
	/**
	 * Replaces, in place, each id that owns a model chain with that chain's ids. After a match, i
	 * lands on the last inserted id, so chain members are not expanded again: ids [5, 30] with
	 * chain 30 → [10, 20] become [5, 10, 20], and the loop moves past 20. For an empty chain, i
	 * steps back one, so the id that shifted into slot i is still checked.
	 */
	protected static void getChainModels(List<ModelChain> modelChains, IConfig config) {
		for(int i=0; i<config.getModelIds().size(); i++) {
			for(ModelChain modelChain : modelChains) {
				if(config.getModelIds().get(i).equals(modelChain.getModelId())) {
					config.getModelIds().remove(i);
					config.getModelIds().addAll(i, modelChain.getChain());
					i = i+modelChain.getChain().size() - 1;
					break;					
				}
			}
		}	
	}
	
	/**
	 * Maps each id that owns a chain to its chain's first id when the chain has two or more
	 * members, otherwise to null. Chain 30 → [10, 20] gives 30 → 10, while a one-member chain
	 * gives null; ids with no chain get no entry.
	 */
	protected static void loadModelAgeSexModelMapping(List<ModelChain> modelChains, IConfig config) {
		for(int i=0; i<config.getModelIds().size(); i++) {
			for(ModelChain modelChain : modelChains) {
				if(config.getModelIds().get(i).equals(modelChain.getModelId())) {
					 Integer ageSexModelId = modelChain.getChain().size() > 1 ? modelChain.getChain().get(0) : null;
					config.getModelAgeSexModelMapping().put(modelChain.getModelId(), ageSexModelId);
					break;				
				}
			}
		}
	}
	
	/**
	 * Only calls getModel for each id and discards the result, so any DxCGProcessorException for
	 * an id is raised during configuration.
	 */
	protected static void loadModels(List<Integer> modelIds) throws DxCGProcessorException
	{
		for(Integer modelId: modelIds) {
			XmlObjectFactory.getInstance().getModel(modelId);
		}
	}
	
	/**
	 * Returns the parent folder, or null for a bare file name: out/result.csv gives out, and
	 * result.csv gives null.
	 */
	private String getPath(String filePath)
	{
		Path path = Paths.get(filePath);
		if (path.getParent() != null) {
			return path.getParent().toString();
		} else {
			return null;
		}
		
	}
	
	/**
	 * Returns the last path element, so out/result.csv gives result.csv.
	 */
	private String getFileName(String filePath)
	{
		Path path = Paths.get(filePath);
		return path.getFileName().toString();
	}
	
	/**
	 * Lays out one output range per variable, ordered by Range, each starting where the previous
	 * one ends. The beginIndex parameter hides the field, and the final column is written back so
	 * the next call continues after these ranges. The given list's entries are also appended to
	 * the config's default output ranges.
	 */
	private void addGroupingVarToDefaultOutputRanges(Map<String, Range> groupingVariable, IConfig config, ConfigFieldKey fieldName, List<OutputRange> groupingDefaultOutputRange, int beginIndex) {
		// Sorting uses Range's natural order and LinkedHashMap keeps it; the merge function never
		// runs because the keys come from a map.
		Map<String, Range> sortedGroupingVariable = groupingVariable.entrySet()
                .stream().sorted(Map.Entry.comparingByValue()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue,(e1, e2) -> e1, LinkedHashMap::new));
		for (Map.Entry<String, Range> entry : sortedGroupingVariable.entrySet()) {
	        // The end column is inclusive: width 3 starting at 1970 spans 1970 to 1972, and the
	        // next range starts at 1973.
	        OutputRange outputRange = new OutputRange(beginIndex, groupingVariable.get(entry.getKey()).getWidth() + beginIndex - 1, fieldName, entry.getKey());
	        groupingDefaultOutputRange.add(outputRange);
	        beginIndex += groupingVariable.get(entry.getKey()).getWidth();
	    }
		this.beginIndex = beginIndex;
	    config.getDefaultOutputRanges().addAll(groupingDefaultOutputRange);
	}
	
	/**
	 * hasOnlyRxModels stays true only if every model's input is AGE_GENDER or RX_DAYS, and is true
	 * for an empty list. hasAnyRxModels is set when any model uses RX_DAYS and is never set false
	 * here. With inputs AGE_GENDER and RX_DAYS both flags end true, and one model with any other
	 * input makes the first false.
	 */
	private void setModelFlags(IConfig config) throws DxCGProcessorException{
		boolean hasOnlyRxModels = true;
		for (Integer modelId : config.getModelIds()) {
			InputData inputData = XmlObjectFactory.getInstance().getModel(modelId).getModel().getInputData();
			if(inputData != InputData.AGE_GENDER && inputData != InputData.RX_DAYS) {
				hasOnlyRxModels =  false;
			}
			
			if(inputData == InputData.RX_DAYS) {
				config.setHasAnyRxModels(true);
			}
		}
		config.setHasOnlyRxModels(hasOnlyRxModels);
	}
	
}
