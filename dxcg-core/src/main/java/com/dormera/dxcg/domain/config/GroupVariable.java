package com.dormera.dxcg.domain.config;

/**
 * The list form of a member group or pass-through variable: the columns it takes in the member
 * file. The configuration keeps these variables as name-to-Range maps, which is what is read.
 */
public class GroupVariable extends Range {
	private static final long serialVersionUID = 1L;
}
