package com.dormera.dxcg.api;

import com.dormera.dxcg.domain.config.Config;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.IClassificationResult;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Entry point that drives the pipeline through a Camel context loaded from Spring. The context,
 * template and config fields are set only in initialize, so initialize must run before
 * processMembers or cancelProcess.
 */
public class DxCGAPI implements IDxCGAPI
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DxCGAPI.class);
    /**
     * Used with TimeUnit.HOURS in processMembers, so routes still in flight get up to 24 hours to
     * finish when the context stops.
     */
    private static final int SHUTDOWN_DELAY_HRS = 24;
    private IConfig config;
    private CamelContext dxcgCamelContext;
    private PipelineContext plContext = new PipelineContext();
    private ApplicationContext springContext;
    private ProducerTemplate template;

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#cancelProcess()
     */
    @Override
    public boolean cancelProcess()
    {
        try
        {
            // Stops every route and its threads. A failure is logged and reported as false instead
            // of being thrown.
            dxcgCamelContext.stop();
            return true;
        }
        catch (Exception e)
        {
            LOGGER.error(e.getMessage());
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#initialize(java.lang.String)
     */
    @Override
    public int initialize(final String filePath)
    {

        return initialize(filePath, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#initialize(java.lang.String,
     * com.dormera.dxcg.api.IProcessingStatus)
     */
    @Override
    public int initialize(final String filePath, final IProcessingStatus processingStatus)
    {

        // Removing the root handlers first keeps java.util.logging records from being written
        // twice once they are bridged to SLF4J.
        SLF4JBridgeHandler.removeHandlersForRootLogger();
        SLF4JBridgeHandler.install();

        // Each call builds a new Spring context from the classpath file and replaces the previous
        // context, which it closes, and template.
        if (springContext != null)
        {
            ((ConfigurableApplicationContext) springContext).close();
        }
        springContext = new ClassPathXmlApplicationContext("spring-camel.xml");
        dxcgCamelContext = (CamelContext) springContext.getBean("dxcgCamelContext");
        template = dxcgCamelContext.createProducerTemplate();

        // The model file reaches the pipeline only through plContext. processingStatus may be
        // null, because the one-argument overload passes null.
        plContext.setConfigFile(new File(filePath));
        config = new Config();
        plContext.setConfig(config);
        plContext.setProcessingStatus(processingStatus);

        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#processMember(com.dormera.dxcg.domain.config.IConfig,
     * com.dormera.dxcg.domain.input.IMember)
     */
    @Override
    public IResult processMember(final IConfig config, final IMember member)
    {
        PipelineContext memberContext = requestMember("direct:scoreMember", null, config, member);
        return memberContext == null ? null : memberContext.getResult();
    }

    @Override
    public IResult processMember(final String filePath, final IMember member)
    {
        PipelineContext memberContext = requestMember("direct:scoreMember", new File(filePath), new Config(), member);
        return memberContext == null ? null : memberContext.getResult();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#processMembers(com.dormera.dxcg.domain.config.IConfig)
     */
    @Override
    public int processMembers(final IConfig config)
    {
        // Without a config file the config is neither parsed nor validated, only prepared as a
        // file's is. processMembers(String) runs plContext as it stands when given no path.
        plContext.setConfigFile(null);
        plContext.setConfig(config);
        return processMembers((String) null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.api.IDxCGAPI#processMembers(java.lang.String)
     */
    @Override
    public int processMembers(final String filePath)
    {
        // Set before the send so that the stop in cancelProcess honours this timeout.
        dxcgCamelContext.getShutdownStrategy().setTimeout(SHUTDOWN_DELAY_HRS);
        dxcgCamelContext.getShutdownStrategy().setTimeUnit(TimeUnit.HOURS);
        if (filePath != null)
        {
            plContext.setConfigFile(new File(filePath));
        }

        // A direct: endpoint runs the route on this thread, so the call returns only after the
        // pipeline finishes.
        Exchange exchange = template.send("direct:start", e -> e.getIn().setBody(plContext));

        // Cancel and Shutdown all the threads once pipeline is complete
        cancelProcess();

        return errorCode(exchange);
    }

    /**
     * The code of the error that stopped the exchange's run, 0 when none did, and -1 for an error
     * without a code. A DxCGProcessorException gives the code of the first exception it carries
     * that is flagged fatal, or else of its last one: an input file's parser adds the error that
     * stops it after those of the invalid records it has read.
     */
    private static int errorCode(final Exchange exchange)
    {
        Exception caught = exchange.getException() != null ? exchange.getException()
                : exchange.getProperty(Exchange.EXCEPTION_CAUGHT, Exception.class);
        if (caught instanceof DxCGProcessorException && !((DxCGProcessorException) caught).getExceptions().isEmpty())
        {
            List<Exception> carried = ((DxCGProcessorException) caught).getExceptions();
            caught = carried.get(carried.size() - 1);
            for (Exception exception : carried)
            {
                if (exception instanceof DxCGConfigException && ((DxCGConfigException) exception).isFatal())
                {
                    caught = exception;
                    break;
                }
            }
        }
        return caught == null ? 0 : caught instanceof DxCGException ? ((DxCGException) caught).getErrorCode() : -1;
    }

    @Override
    public IClassificationResult getClassifications(final String filePath, final IMember member)
    {
        PipelineContext memberContext = requestMember("direct:classifyMember", new File(filePath), new Config(), member);
        return memberContext == null ? null : memberContext.getClassificationResult();
    }

    @Override
    public IClassificationResult getClassifications(final IConfig config, final IMember member)
    {
        PipelineContext memberContext = requestMember("direct:classifyMember", null, config, member);
        return memberContext == null ? null : memberContext.getClassificationResult();
    }

    /**
     * Sends one member through the route at uri and waits for it (request-reply). The config is
     * first read from configFile when one is given, as for a file run, and otherwise only
     * prepared, once. Returns the member's context, or null when an error stopped the run: the error
     * is logged and, as in a file run, the Camel context is stopped.
     */
    private PipelineContext requestMember(final String uri, final File configFile, final IConfig memberConfig,
            final IMember member)
    {
        PipelineContext memberContext = new PipelineContext();
        memberContext.setConfigFile(configFile);
        memberContext.setConfig(memberConfig);
        memberContext.setMember(member);
        Exchange exchange = template.request(uri, e -> e.getIn().setBody(memberContext));
        return exchange.isFailed() || exchange.getProperty(Exchange.EXCEPTION_CAUGHT) != null ? null : memberContext;
    }

}
