/*
 * Declares the pipeline's processors, model components, groupers, aggregation strategies, type
 * converter and helper objects as Spring beans, so the container creates each one and hands it to
 * code that injects it by type or looks it up by name. Each @Bean method calls a no-argument
 * constructor. None of them takes parameters or wires beans to each other, so any dependencies
 * must be resolved inside the classes themselves. Because the class is a @Configuration, Spring
 * intercepts these methods and, in the singleton scope, creates each object once and reuses it.
 */
package com.dormera.dxcg.framework.config;

import com.dormera.dxcg.api.DxCGAPI;
import com.dormera.dxcg.domain.pipeline.ApplicationContextHolder;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextIntermediateOutput;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextInvalidDiagnosis;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextInvalidMember;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextInvalidPharmacy;
import com.dormera.dxcg.framework.aggregationstrategies.PipelineContextOutput;
import com.dormera.dxcg.framework.eventnotifiers.LoggingEventNotifier;
import com.dormera.dxcg.framework.processors.Admissions;
import com.dormera.dxcg.framework.processors.BuildMembers;
import com.dormera.dxcg.framework.processors.ClassificationOutput;
import com.dormera.dxcg.framework.processors.DxCGExceptionLogger;
import com.dormera.dxcg.framework.processors.GenerateMessage;
import com.dormera.dxcg.framework.processors.IntermediateOutput;
import com.dormera.dxcg.framework.processors.ParseConfig;
import com.dormera.dxcg.framework.processors.ReportGenerator;
import com.dormera.dxcg.framework.processors.grouper.AgeSexGrouping;
import com.dormera.dxcg.framework.processors.grouper.CcGrouping;
import com.dormera.dxcg.framework.processors.grouper.ChronicPhcc;
import com.dormera.dxcg.framework.processors.grouper.DxgGrouping;
import com.dormera.dxcg.framework.processors.grouper.IcdGrouping;
import com.dormera.dxcg.framework.processors.grouper.ImposeDxHierarchies;
import com.dormera.dxcg.framework.processors.grouper.ImposeRxHierarchies;
import com.dormera.dxcg.framework.processors.grouper.RccGrouping;
import com.dormera.dxcg.framework.processors.grouper.RiskScoreGrouping;
import com.dormera.dxcg.framework.processors.grouper.RxCodeGrouping;
import com.dormera.dxcg.framework.processors.grouper.RxgGrouping;
import com.dormera.dxcg.framework.processors.modeler.AgeSexAbcAdjustmentModelComponent;
import com.dormera.dxcg.framework.processors.modeler.AgeSexModelComponent;
import com.dormera.dxcg.framework.processors.modeler.AgeSexSpliningModelComponent;
import com.dormera.dxcg.framework.processors.modeler.DhccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.DxInteractionsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.EhccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.EligibilityAbcAdjustmentModelComponent;
import com.dormera.dxcg.framework.processors.modeler.EligibilitySpliningModelComponent;
import com.dormera.dxcg.framework.processors.modeler.HccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.IhccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.InterceptModelComponent;
import com.dormera.dxcg.framework.processors.modeler.KhccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.LikelihoodModelComponent;
import com.dormera.dxcg.framework.processors.modeler.MedicaidModelComponent;
import com.dormera.dxcg.framework.processors.modeler.MedicareModelComponent;
import com.dormera.dxcg.framework.processors.modeler.ModelFinalize;
import com.dormera.dxcg.framework.processors.modeler.ModelInitialize;
import com.dormera.dxcg.framework.processors.modeler.ModelPipeline;
import com.dormera.dxcg.framework.processors.modeler.PriorUtilizationModelComponent;
import com.dormera.dxcg.framework.processors.modeler.ResetNegativeModelComponent;
import com.dormera.dxcg.framework.processors.modeler.RxHccsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.RxInteractionsModelComponent;
import com.dormera.dxcg.framework.processors.riskdrivers.RiskDriversOutput;
import com.dormera.dxcg.framework.typeconverters.PipelineContextToOutputFile;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

/**
 * <p>Contains methods annotated with @Bean. These methods reference default constructors for classes
 * implementing interfaces required by Camel. An object of the class returned by each of these methods
 * can be automatically auto-wired by spring where needed.</p>
 */
@Configuration
public class BeanConfigurations {
    /**
     * The bean's name is the method name, here "admissionsProcessor", not the class name; code
     * that resolves beans by name must use exactly this string, so renaming the method changes the
     * lookup key.
     */
    @Bean
    Admissions admissionsProcessor() {
        // Spring calls this once while the context starts and caches the result; a direct call to
        // this method from inside the class also returns that cached instance rather than a new
        // one, since the @Configuration proxy intercepts it.
        return new Admissions();
    }

    @Bean
    AgeSexAbcAdjustmentModelComponent ageSexAbcAdjustmentModelComponentProcessor() {
        return new AgeSexAbcAdjustmentModelComponent();
    }

    @Bean
    AgeSexGrouping ageSexGroupingProcessor() {
        return new AgeSexGrouping();
    }

    @Bean
    AgeSexModelComponent ageSexModelComponentProcessor() {
        return new AgeSexModelComponent();
    }

    @Bean
    AgeSexSpliningModelComponent ageSexSpliningModelComponentProcessor() {
        return new AgeSexSpliningModelComponent();
    }

    @Bean
    ApplicationContextHolder applicationContextHolderBean() {
        return new ApplicationContextHolder();
    }

    @Bean
    BuildMembers buildMembersProcessor() {
        return new BuildMembers();
    }

    @Bean
    CcGrouping ccGroupingProcessor() {
        return new CcGrouping();
    }

    @Bean
    ChronicPhcc chronicPhccProcessor() {
        return new ChronicPhcc();
    }

    @Bean
    ClassificationOutput classificationOutputProcessor() {
        return new ClassificationOutput();
    }

    @Bean
    DhccsModelComponent dhccsModelComponentProcessor() {
        return new DhccsModelComponent();
    }

    /**
     * Registered as "dxcgApiBean", unlike most beans here whose names end in "Processor"; the name
     * is fixed by the method, whatever suffix it carries.
     */
    @Bean
    DxCGAPI dxcgApiBean() {
        return new DxCGAPI();
    }

    @Bean
    DxCGExceptionLogger dxcgExceptionLoggerProcessor() {
        // As a singleton, this one instance is shared by every caller that uses it, so any field
        // it changes is shared across calls, including calls on different threads.
        return new DxCGExceptionLogger();
    }

    @Bean
    DxgGrouping dxgGroupingProcessor() {
        return new DxgGrouping();
    }

    @Bean
    DxInteractionsModelComponent dxInteractionsModelComponentProcessor() {
        return new DxInteractionsModelComponent();
    }

    @Bean
    EhccsModelComponent ehccsModelComponentProcessor() {
        return new EhccsModelComponent();
    }

    @Bean
    EligibilityAbcAdjustmentModelComponent eligibilityAbcAdjustmentModelComponentProcessor() {
        return new EligibilityAbcAdjustmentModelComponent();
    }

    @Bean
    EligibilitySpliningModelComponent eligibilitySpliningModelComponentProcessor() {
        return new EligibilitySpliningModelComponent();
    }

    @Bean
    GenerateMessage generateMessageProcessor() {
        return new GenerateMessage();
    }

    @Bean
    HccsModelComponent hccsModelComponentProcessor() {
        return new HccsModelComponent();
    }

    @Bean
    IcdGrouping icdGroupingProcessor() throws DxCGConfigException {
        // The throws clause allows construction to raise DxCGConfigException; if it does, Spring
        // fails to create the bean and the application context does not start.
        return new IcdGrouping();
    }

    @Bean
    IhccsModelComponent ihccsModelComponentProcessor() {
        return new IhccsModelComponent();
    }

    @Bean
    ImposeDxHierarchies imposeDxHierarchiesProcessor() {
        return new ImposeDxHierarchies();
    }

    @Bean
    ImposeRxHierarchies imposeRxHierarchiesProcessor() {
        return new ImposeRxHierarchies();
    }

    @Bean
    InterceptModelComponent interceptModelComponentProcessor() {
        return new InterceptModelComponent();
    }

    @Bean
    IntermediateOutput intermediateOutputProcessor() {
        return new IntermediateOutput();
    }

    @Bean
    RiskDriversOutput riskDriversOutputProcessor() {
        return new RiskDriversOutput();
    }

    @Bean
    ReportGenerator reportGenerationProcessor() {
        // The method name differs from the class name: the ReportGenerator instance is registered
        // as "reportGenerationProcessor", so a lookup by "reportGeneratorProcessor" would find
        // nothing.
        return new ReportGenerator();
    }

    @Bean
    KhccsModelComponent khccsModelComponentProcessor() {
        return new KhccsModelComponent();
    }

    @Bean
    LikelihoodModelComponent likelihoodModelComponentProcessor() {
        return new LikelihoodModelComponent();
    }

    @Bean
    LoggingEventNotifier loggingEventNotifier() {
        // This method only creates the notifier; it does not register it with any event source
        // itself.
        return new LoggingEventNotifier();
    }

    @Bean
    MedicareModelComponent medicareModelComponentProcessor() {
        return new MedicareModelComponent();
    }

    @Bean
    MedicaidModelComponent medicaidModelComponentProcessor() {
        return new MedicaidModelComponent();
    }

    @Bean
    @Scope("singleton")
    ModelFinalize modelFinalizeProcessor() {
        return new ModelFinalize();
    }

    @Bean
    @Scope("singleton")
    ModelInitialize modelInitializeProcessor() {
        return new ModelInitialize();
    }

    @Bean
    ModelPipeline modelPipelineProcessor() {
        return new ModelPipeline();
    }

    @Bean
    ParseConfig parseConfigProcessor() {
        // Nothing in this class orders the pipeline steps; where ParseConfig sits among these
        // methods says nothing about when it runs.
        return new ParseConfig();
    }

    /**
     * Each aggregation-strategy bean uses its concrete class as the return type, so it can be
     * injected by that class or any supertype; if several of these classes share a supertype,
     * injecting by that supertype alone matches more than one bean and needs the bean name, such
     * as "pipelineContextIntermediateOutputAggregationStrategy", to choose.
     */
    @Bean
    PipelineContextIntermediateOutput pipelineContextIntermediateOutputAggregationStrategy() {
        return new PipelineContextIntermediateOutput();
    }

    @Bean
    PipelineContextInvalidDiagnosis pipelineContextInvalidDiagnosisAggregationStrategy() {
        return new PipelineContextInvalidDiagnosis();
    }

    @Bean
    PipelineContextInvalidMember pipelineContextInvalidMemberAggregationStrategy() {
        return new PipelineContextInvalidMember();
    }

    @Bean
    PipelineContextInvalidPharmacy pipelineContextInvalidPharmacyAggregationStrategy() {
        return new PipelineContextInvalidPharmacy();
    }

    @Bean
    PipelineContextOutput pipelineContextOutputAggregationStrategy() {
        return new PipelineContextOutput();
    }

    @Bean
    PipelineContextToOutputFile pipelineContextToOutputFileTypeConverter() {
        // The converter is only created here; this method does not register it with any converter
        // registry, so whatever puts it to use must find the bean.
        return new PipelineContextToOutputFile();
    }

    @Bean
    PriorUtilizationModelComponent priorUtilizationModelComponentProcessor() {
        return new PriorUtilizationModelComponent();
    }

    @Bean
    RccGrouping rccGroupingProcessor() {
        return new RccGrouping();
    }

    @Bean
    ResetNegativeModelComponent resetNegativeModelComponentProcessor() {
        return new ResetNegativeModelComponent();
    }

    @Bean
    RiskScoreGrouping riskScoreGroupingProcessor() {
        return new RiskScoreGrouping();
    }

    @Bean
    RxCodeGrouping rxCodeGroupingProcessor() {
        return new RxCodeGrouping();
    }

    @Bean
    RxgGrouping rxgGroupingProcessor() {
        return new RxgGrouping();
    }

    @Bean
    RxHccsModelComponent rxHccsModelComponentProcessor() {
        return new RxHccsModelComponent();
    }

    @Bean
    RxInteractionsModelComponent rxInteractionsModelComponentProcessor() {
        // A new component is declared the same way: a @Bean method returning a new instance, whose
        // method name becomes its bean name and so must not clash with another bean's.
        return new RxInteractionsModelComponent();
    }
}
