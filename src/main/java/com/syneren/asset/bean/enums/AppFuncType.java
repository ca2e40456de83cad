package com.syneren.asset.bean.enums;

/**
 * These are plain int constants, so nothing enforces uniqueness. Two names with the same number
 * cannot be told apart, so check a new value against every existing one. The order here is not
 * numeric.
 */
public interface AppFuncType {
    int UnKnown=0;

    int CommonHome=1;// 通用主页
    int CommonWorkbench=2;//通用工作台页面
    int CommonMine=3;//通用我的页面

    /**
     * Proposal pages use 257 and up, which is 0x101 onward, the same block the proposal notices in
     * AggrNoticeBizType use.
     */
    int Proposal=257;//代表提案
    int ImprotantProposal=258;//重要提案
    int GoodProposal=259;//优秀提案
    int AllProposal=260;//所有提案

    int MeetingProposal = 261;//大会提案
    int MeetingSuggest=262;//大会建议
    int UnMeetingProposal = 263;//闭会提案
    int UnMeetingSuggest=264;//闭会建议
    int DeputyEvaluate = 265;//代表点评

    int FaceToFaceEvaluate =272;//面对面推荐
    int MeetingProposalDetail=273;//大会提案详情
    int AddMeetingProposal=274;//新建提案

    int MineProposal = 275;//我的提案
    int FaceToFaceInfo = 276;//面对面推荐详情
    int ProposalHandleProgress = 277;//提案办理状态
    int AnswerInfo = 278;//提案解答情况

    int ProposalFilter=279;//提案过滤
    int ProposalSignDocList=280;//提案签收回执列表
    int ProposalDeputySignList=281;//代表签收列表

    /**
     * This block skips 282 to 287 and continues at 288.
     */
    int DelegationProposal=288;//代表团提案列表
    int ProposalListWithAdd=289;
    int MyDelegationSuggesttion=290;//我的代表团建议
    int MyDelegationProposal=291;//我的代表团提案
    int MySuggesttion=292;//我的建议
    int MyProposal=293;//我的提案

    /**
     * Pages 770 to 776 are listed out of numeric order. StudyList is 774, not 772.
     */
    int StudyPage =770;//学习专题页
    int BulletinPage =771;//学习公报页
    int StudyList= 774;//学习列表页
    int BulletinList =772;//学习公报列表页

    int NewsDetail= 775;//新闻详情页
    int VideoList=776;//视频列表页
    int VideoPlayer=773;//视频播放页
    int NewsDiscussList=1033;//新闻评论列表页

    /**
     * 1281 and 1537 match the numbers of AggrNoticeBizType AutoNotice_APPMessage and
     * OpinionCollect_MSSS, but they belong to a different constant set.
     */
    int InformationList=1281;//消息中心的信息列表页
    int ToDoList=1537;//消息中心的待办列表页
    int DoneList=1538;//消息中心的已办列表页
    int InformationDetail=1282;//消息中心的信息

    int ConclusionList=2049;//议定事项列表
    int AddConclusion=2050;//添加议定事项.
    int ConclusionDetail=2051;//议定事项详情

    int PerformanceFile=1793;//履职档案
    int Chart=1794;//图表分享
    int ChartWithResumption=1800;//图表分享(带履职年度切换)。
    int SelfEvaluate=1795;//自评
    int ResumptionDoc=1796;//履职文书
    int ResumptionScore=1797;//履职分值
    int ResumptionArchivesDetailList=1798;//档案明细
    int AdminPerformanceFile=1799;//管理端履职档案.

    int Chart_Orz = 1808;//组织履职图表.
    int Chart_Deputy = 1809;//代表多选的履职图表
    int Chart_In_Group =1810;//群组图表。

    int ResumptionLive=1801;//履职直播。

    int NewsDetailNative=1031;//本地新闻详情
    int NewsDetailWeb=1032;//外部新闻详情.
    int NewsImageMidList=1030;//新闻图片列表(轮播)
    int NewsImageRightList=1029;//新闻图片右边列表。

    int NewsTextList=1025;//新闻文字列表
    int NewsThreeLevelPage=1026;//新闻三级页面。
    int NewsTwoLevelPage=1027;//新闻二级页面
    int NewsSaveDiscuss=1040;//保存新闻评论
    int NewsList=1041;//新闻列表页面
    int NewsDetailDoc=1042;//文档类型的新闻页面。

    int SyncData=4103;//数据同步
    int Exit=4102;//退出
    int UpdateApp=4101;//更新版本

    int ChangeRole=4099;//切换角色
    int ChangePwd=4100;//修改密码
    int Setting=4097;//系统设置
    int Search=4353;//搜索
    int NoticeSend=4356;//新闻公告发布

    /**
     * Activity pages occupy 513 to 532, interleaved with the entries further down. Check both
     * lists before adding one.
     */
    int AddActRecord=515;//添加活动.
    int ActRecordListFilter=520;//过滤
    int AdminActRecordList=531;// 管理活动列表
    int AdminAddActRecord=521;//管理端添加活动
    int AdminActRecordDetail=528;//管理端活动详情

    int StationContact =4870;//联络站联系
    int SingleRegionContact=4872;//单区域联系.
    int ThisLevelContact=4865;//同级联系.

    int MutilLevelContact=4871;//多层级联系。

    int Doc =4104; //文本阅读器

    int ActRecordList=514;//活动管理首页列表
    int ActSigningList=517;//活动签到列表
    int ActRecordDetail=516;//活动详情
    int ActAllSignList=518;//整体签到情况。
    int ActSignDetail=513;//签到个人的明细。
    int MineActRecordList=519;//我的活动列表

    int ToDoActRecordDetail=529;//待办事件活动详情
    int ActAttend=530;//出席
    int ActRecordListWithAdd=532; //活动管理页面，除了列表还有新增按钮。

    int BudgetNetworking = 6403;//预决算联网。
    int PeopleStory = 6402;//人大故事。

    // 界首相关

    int JSHome  =34;//界首界面
    int JSHome1 =33;//界首界面
    /**
     * 4 is the only "mine" page outside 1 to 3.
     */
    int NanjingMine=4;//南京市-我的
    int NanJingHome=35;//南京市-市人大、区人大主页

    int SelectDeputy=4609;//选择代表
    int SelectDeputyLevel=4610;//选择第几层级
    int SelectDeputyList=4611;//选定的代表列表
    int DeputyInfo=2307;//人员信息卡片

    int  Scan=2305; // 扫码
    int SignName=2306;//签名

    int OpinionCollect=5121;//民声收集

    int Service_Agreement=4115;//服务协议

    int Privacy_Policy=4114;//隐私政策

    int DEPUTY_HOME=5633;//代表主页
    int Im=5377;//沟通
    int DOUBLE_CONNECT_WORK=5378;//双联工作

    int WALKIN_DEPUTY=5889;//走近代表

    int DutyCircle=2324;//履职圈

    int MyDutyCircle=2323;//我的履职圈.

    int OneNetTwoH=6401;//一网两H

    int AboutUs=4098;//关于我们。

    /**
     * 0xffff is 65535, far above every other function type.
     */
    int OUT_LINK=0xffff;//外部链接


}
