package com.syneren.asset.bean.event;

/**
 * 提案列表的过滤条件
 * */
public class ProposalFilter extends ProposalListFilter{

}
