package com.dormera.dxcg.cli;

import com.dormera.dxcg.api.DxCGAPI;
import com.dormera.dxcg.api.ProcessingStatus;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.reports.ReportXslKeys;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.lang3.time.DurationFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Command-line entry point. It loads the grouper XML, parses the options, then initializes and
 * processes the configuration file given as the last argument.
 */
public class DxCGCLI {

	private static final Logger LOGGER = LoggerFactory.getLogger(DxCGCLI.class);
	
	/**
	 * 
	 * @param args - program arguments
	 */
	public static void main(String[] args) {
		
		// Set by -time and used only after processing has finished.
		boolean displayTime = false;
		// Set by -q: no progress and status line.
		boolean quiet = false;
		
		// load the grouper XML objects and abort if any failed
		XmlObjectFactory.getInstance();
		// getInstance() must run first so that load errors are collected. Every collected error is
		// logged, not only the first, before the program exits.
		if(!XmlObjectFactory.getExceptions().isEmpty()) {
			for(Exception ex : XmlObjectFactory.getExceptions()) {
				LOGGER.error(ex.getMessage());
			}
			System.exit(-1);
		}
		
		// parse CLI options
		Options options = new Options();
		populateOptions(options);
		CommandLineParser parser = new DefaultParser();
		try {
			CommandLine line = parser.parse(options, args);
			
			// encountered '-h'
			if(line.hasOption("h")) {
				displayUsage(options);
				System.exit(-1);
			}
			
			// encountered '-v' or '-cv': the release, or the build's version from the jar manifest
			if(line.hasOption("v")) {
				System.out.println(ReportXslKeys.RELEASE_VALUE);
				System.exit(0);
			}
			if(line.hasOption("cv")) {
				System.out.println(DxCGCLI.class.getPackage().getImplementationVersion());
				System.exit(0);
			}
			
			// encountered '-time'
			if(line.hasOption("time")) {
				displayTime = true;
			}
			
			// encountered '-q'
			if(line.hasOption("q")) {
				quiet = true;
			}
			
		} 
		
		// invalid options
		catch(ParseException ex) {
			displayUsage(options);
			System.exit(-1);
		}
		
		// the last argument is the configuration file
		String configFilePath = "";
		// The path comes from the raw args, not from the parsed CommandLine, so it is the final
		// token whatever options come before it.
		if(args.length > 0) {
			configFilePath = args[args.length - 1];
		}
		else {
			displayUsage(options);
			System.exit(-1);
		}

		// instantiate and initialize processingStatus with observer
		ProcessingStatus processingStatus = new ProcessingStatus();
		if(!quiet) {
			processingStatus.addObserver(new CliProcessingObserver());
		}
	
		// create DxCGAPI instance
		DxCGAPI dxcgApi = new DxCGAPI();
		
		// start run time clock
		long startMs = System.currentTimeMillis();
		LOGGER.debug("Initializing configuration file: " + configFilePath);
		// Members are processed only when initialize returns 0. Otherwise the initialize code
		// becomes the exit status.
		int initReturnValue = dxcgApi.initialize(configFilePath, processingStatus);
		int returnValue = initReturnValue;
		if(initReturnValue == 0) {
			returnValue = dxcgApi.processMembers(configFilePath);
		}
		
		// elapsed time
		long endMs = System.currentTimeMillis();
		
		if(displayTime) {
			System.out.println("Execution time: " + prettyPrintElapsedTime(endMs - startMs));
		}
		
		// The exit status is the nonzero initialize result, or else the processMembers result.
		System.exit(returnValue);
	}
	
	// format time as HH:mm:ss.SSS
	private static String prettyPrintElapsedTime(long ms) {
		// 3723004 ms gives "01:02:03.004". Hours do not wrap at 24.
		return DurationFormatUtils.formatDurationHMS(ms);
	}

	/**
	 * populate available options
	 * @param options
	 */
	private static void populateOptions(Options options) {
		options.addOption("h", false, "Help (display this message)");	// help
		options.addOption("q", false, "Execute in quiet mode");  // quiet
		options.addOption("v", false, "Version number"); // version
		options.addOption("cv", false, "Code version"); // code version
		// This is the only option here that takes a value, so "-mode predict" consumes the token
		// after it.
		options.addOption("mode", true, "Run mode [predict|historic]");	// run mode
	    options.addOption("time", false, "");	// time mode
	}
	
	/**
	 * display available options
	 * @param options
	 */
	private static void displayUsage(Options options) {
		HelpFormatter formatter = new HelpFormatter();
		formatter.printHelp("dxcg [options] [configuration file]", options);		
	}
}
