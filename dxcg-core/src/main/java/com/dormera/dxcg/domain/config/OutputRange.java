/*
 * A Range that also records the ConfigFieldKey of the field it locates and, optionally, a source
 * name; both stay null unless a constructor or setSourceName supplies them.
 */
package com.dormera.dxcg.domain.config;

public class OutputRange extends Range {
	private static final long serialVersionUID = -3514125910092127013L;
	private ConfigFieldKey configFieldKey;
	private String sourceName;

	/**
	 * Two-position constructors go through Range(begin, end), which throws
	 * IllegalArgumentException for negative or reversed positions.
	 */
	public OutputRange(int begin, int end) {
		super(begin, end);
	}

	/**
	 * The single-position constructors skip that check.
	 */
	public OutputRange(int begin) {
		super(begin);
	}

	public OutputRange(int begin, int end, ConfigFieldKey name) {
		super(begin, end);
		this.configFieldKey = name;
	}

	public OutputRange(int begin, int end, ConfigFieldKey name, String sourceName) {
		super(begin, end);
		this.configFieldKey = name;
		this.sourceName = sourceName;
	}

	public OutputRange(int begin, ConfigFieldKey name) {
		super(begin);
		this.configFieldKey = name;
	}

	/**
	 * Uses Range(), so begin and end both start at -1.
	 */
	public OutputRange(ConfigFieldKey name) {
		this.configFieldKey = name;
	}

	public ConfigFieldKey getConfigFieldKey() {
		return configFieldKey;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}
