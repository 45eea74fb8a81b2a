/*
 * Shows ten survey questions, each in its own RecyclerView. Nine questions use a single-choice
 * ContractAdp tagged with question numbers 1 to 9; the tenth, internet interests, uses the
 * multi-choice InternetAdp. initData builds the adapters around the listener, and initView
 * attaches them and asks the presenter for every option list; each presenter callback fills its
 * matching adapter. The host reads answers back through the getters and can preload saved answers
 * with setNewInfo, which indexes each adapter's option list. Because the adapters capture the
 * listener reference when they are constructed, setMemberInfoChoiceListener has to be called
 * before initData.
 */
package com.valrorio.app.infomation.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.adapter.ContractAdp;
import com.valrorio.app.infomation.adapter.InternetAdp;
import com.valrorio.app.infomation.contract.MemberInfoChoiceContract;
import com.valrorio.app.infomation.contract.impl.MemberInfoChoicePresenter;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.ChoiceEntity;
import com.valrorio.app.module.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题调查数据筛选
 */
public class MemberInfoChoiceFragment extends BaseFragment implements MemberInfoChoiceContract.View {
    @BindView(R.id.member_info_contract_recy)
    RecyclerView mContractRecy;
    @BindView(R.id.member_info_labour_recy)
    RecyclerView mLabourRecy;
    @BindView(R.id.member_info_time_recy)
    RecyclerView mTimeRecy;
    @BindView(R.id.member_info_vacation_recy)
    RecyclerView mVacationRecy;
    @BindView(R.id.member_info_accumulationfund_recy)
    RecyclerView mAccumulationfundRecy;
    @BindView(R.id.member_info_union_rule_recy)
    RecyclerView mUnionRuleRecy;
    @BindView(R.id.member_info_wages_recy)
    RecyclerView mWagesRecy;
    @BindView(R.id.member_info_skill_recy)
    RecyclerView mSkillRecy;
    @BindView(R.id.member_info_study_recy)
    RecyclerView mStudyRecy;
    @BindView(R.id.member_info_internet_recy)
    RecyclerView mInternetRecy;

    private ContractAdp mContractAdp;
    private ContractAdp mLabourAdp;
    private ContractAdp mTimeAdp;
    private ContractAdp mVacationAdp;
    private ContractAdp mAccumulationfundAdp;
    private ContractAdp mUnionRuleAdp;
    private ContractAdp mWagesAdp;
    private ContractAdp mSkillAdp;
    private ContractAdp mStudyAdp;
    private InternetAdp mInternetAdp;

    private MemberInfoChoiceListener listener;
    /**
     * Created together with the fragment and bound to it. setPresenter ignores its argument, so
     * this is the only presenter in use.
     */
    private MemberInfoChoiceContract.Presenter mPresneter=new MemberInfoChoicePresenter(this);
    /**
     * The host is told which single-choice question, numbered 1 to 9, changed state. Changes to
     * the multi-choice internet question come through multiSelect.
     */
    public interface  MemberInfoChoiceListener{
        void singleSelect(int type,boolean select);
        void multiSelect(boolean selectMulti);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_info_choice;
    }

    @Override
    protected void initData() {
        // The numbers 1 to 9 match the question numbers that setNewInfo passes to singleSelect.
        // Each adapter keeps whatever listener value is held at this moment; a null listener stays
        // null inside the adapters.
        mContractAdp= new ContractAdp(getHoldActivity(),1,listener);
        mLabourAdp= new ContractAdp(getHoldActivity(),2,listener);
        mTimeAdp= new ContractAdp(getHoldActivity(),3,listener);
        mVacationAdp= new ContractAdp(getHoldActivity(),4,listener);
        mAccumulationfundAdp= new ContractAdp(getHoldActivity(),5,listener);
        mUnionRuleAdp= new ContractAdp(getHoldActivity(),6,listener);
        mWagesAdp= new ContractAdp(getHoldActivity(),7,listener);
        mSkillAdp= new ContractAdp(getHoldActivity(),8,listener);
        mStudyAdp= new ContractAdp(getHoldActivity(),9,listener);
        mInternetAdp= new InternetAdp(getHoldActivity(),listener);

    }

    @Override
    protected void initView() {
        mContractRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mContractRecy.setAdapter(mContractAdp);
        mLabourRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mLabourRecy.setAdapter(mLabourAdp);
        mTimeRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mTimeRecy.setAdapter(mTimeAdp);
        mVacationRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mVacationRecy.setAdapter(mVacationAdp);
        mAccumulationfundRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mAccumulationfundRecy.setAdapter(mAccumulationfundAdp);
        mUnionRuleRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mUnionRuleRecy.setAdapter(mUnionRuleAdp);
        mWagesRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mWagesRecy.setAdapter(mWagesAdp);
        mSkillRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mSkillRecy.setAdapter(mSkillAdp);
        mStudyRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mStudyRecy.setAdapter(mStudyAdp);
        mInternetRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mInternetRecy.setAdapter(mInternetAdp);
        // Requested only after every RecyclerView has its adapter. Each answer arrives through its
        // own setter, so the order of the requests does not matter.
        toRequestData();
    }

    /**
     * 开始调后台接口
     */
    private void toRequestData(){
        mPresneter.getAccumulationfundData();
        mPresneter.getContractData();
        mPresneter.getInternetData();
        mPresneter.getLabourData();
        mPresneter.getSkillData();
        mPresneter.getTimeData();
        mPresneter.getStudyData();
        mPresneter.getVacationData();
        mPresneter.getWagesData();
        mPresneter.getUnionRuleData();
    }

    @Override
    protected void setEvent() {

    }
    /**
     * Splits a comma-separated string into a list. String.split drops trailing empty parts but
     * keeps inner ones: "a,b,,c" gives [a, b, "", c], while "a,b," gives [a, b].
     */
    private List<String> getData(String msg) {
        List<String> data = new ArrayList<>();
        String msgs[] = msg.split(",");
        for (int i = 0; i < msgs.length; i++) {
            data.add(msgs[i]);
        }
        return data;
    }

    @Override
    public void setContractData(List<ChoiceEntity> data) {
        // Each presenter callback replaces the options of exactly one adapter.
        mContractAdp.setDatas(data);
    }

    @Override
    public void setLabourData(List<ChoiceEntity> data) {
        mLabourAdp.setDatas(data);
    }

    @Override
    public void setTimeData(List<ChoiceEntity> data) {
        mTimeAdp.setDatas(data);
    }

    @Override
    public void setVacationData(List<ChoiceEntity> data) {
        mVacationAdp.setDatas(data);
    }

    @Override
    public void setAccumulationfundData(List<ChoiceEntity> data) {
        mAccumulationfundAdp.setDatas(data);
    }

    @Override
    public void setUnionRuleData(List<ChoiceEntity> data) {
        mUnionRuleAdp.setDatas(data);
    }

    @Override
    public void setWagesData(List<ChoiceEntity> data) {
        mWagesAdp.setDatas(data);
    }

    @Override
    public void setSkillData(List<ChoiceEntity> data) {
        mSkillAdp.setDatas(data);
    }

    @Override
    public void setStudyData(List<ChoiceEntity> data) {
        mStudyAdp.setDatas(data);
    }

    @Override
    public void setInternetData(List<ChoiceEntity> data) {
        mInternetAdp.setDatas(data);
    }

    /**
     * Left empty because the presenter is created in the field initializer.
     */
    @Override
    public void setPresenter(MemberInfoChoiceContract.Presenter presenter) {

    }

    /**
     * Has to run before initData for the adapters to receive this listener.
     */
    public void setMemberInfoChoiceListener(MemberInfoChoiceListener listener){
        this.listener=listener;
    }

    /**
     * Each single-choice getter returns the type string of the option currently checked in its
     * adapter.
     */
    public String getContractData(){
        return mContractAdp.getCheckData().getType();
    }
    public String getLabourData(){
        return mLabourAdp.getCheckData().getType();
    }
    public String getTimeData(){
        return mTimeAdp.getCheckData().getType();
    }
    public String getVacationData(){
        return mVacationAdp.getCheckData().getType();
    }
    public String getAccumulationfundData(){
        return mAccumulationfundAdp.getCheckData().getType();
    }
    public String getUnionRuleData(){
        return mUnionRuleAdp.getCheckData().getType();
    }
    public String getWagesData(){
        return mWagesAdp.getCheckData().getType();
    }
    public String getSkillData(){
        return mSkillAdp.getCheckData().getType();
    }
    public String getStudyData(){
        return mStudyAdp.getCheckData().getType();
    }
    /**
     * Joins the checked options' types with commas and no trailing comma. For example, checked
     * types 2, 5 and 7 give "2,5,7", a single checked type 4 gives "4", and nothing checked gives
     * "".
     */
    public String getInternetData(){
        String data="";
        if(mInternetAdp.getCheckDatas().size()==1){
            data=mInternetAdp.getCheckDatas().get(0).getType();
        }else {
            for(int i=0;i<mInternetAdp.getCheckDatas().size();i++){
                if(i==mInternetAdp.getCheckDatas().size()-1){
                    data+=mInternetAdp.getCheckDatas().get(i).getType();
                }else {
                    data+=mInternetAdp.getCheckDatas().get(i).getType()+",";
                }
            }
        }
        return data;
    }

    /**
     * 初始化数据
     */
    public void setNewInfo(AddUserSurveyDto dto){
        // Saved answers are 1-based option numbers, and empty values are skipped. For example, a
        // contract value of "3" checks getDatas().get(2) and then reports singleSelect(1, true). A
        // non-numeric value makes Integer.valueOf throw NumberFormatException. A number outside
        // the loaded list makes get throw.
        if(!TextUtils.isEmpty(dto.getContract())){
            Integer contractint=Integer.valueOf(dto.getContract());
            mContractAdp.setCheckData(mContractAdp.getDatas().get(contractint-1));
            listener.singleSelect(1,true);
        }
        // Each DTO field feeds one question: reward goes to 2, workHours to 3, paidLeave to 4,
        // housingFound to 5, employeeRepresentation to 6, salaryRegime to 7, compeititionBenefit
        // to 8 and studyWay to 9.
        if(!TextUtils.isEmpty(dto.getReward())){
            Integer labourint=Integer.valueOf(dto.getReward());
            mLabourAdp.setCheckData(mLabourAdp.getDatas().get(labourint-1));
            listener.singleSelect(2,true);
        }
        if(!TextUtils.isEmpty(dto.getWorkHours())){
            Integer timeint=Integer.valueOf(dto.getWorkHours());
            mTimeAdp.setCheckData(mTimeAdp.getDatas().get(timeint-1));
            listener.singleSelect(3,true);
        }
        if(!TextUtils.isEmpty(dto.getPaidLeave())){
            Integer paidleaveint=Integer.valueOf(dto.getPaidLeave());
            mVacationAdp.setCheckData(mVacationAdp.getDatas().get(paidleaveint-1));
            listener.singleSelect(4,true);
        }
        if(!TextUtils.isEmpty(dto.getHousingFound())){
            Integer accumulationfundint=Integer.valueOf(dto.getHousingFound());
            mAccumulationfundAdp.setCheckData(mAccumulationfundAdp.getDatas().get(accumulationfundint-1));
            listener.singleSelect(5,true);
        }
        if(!TextUtils.isEmpty(dto.getEmployeeRepresentation())){
            Integer employeeRepresentationint=Integer.valueOf(dto.getEmployeeRepresentation());
            mUnionRuleAdp.setCheckData(mUnionRuleAdp.getDatas().get(employeeRepresentationint-1));
            listener.singleSelect(6,true);
        }
        if(!TextUtils.isEmpty(dto.getSalaryRegime())){
            Integer wagesint=Integer.valueOf(dto.getSalaryRegime());
            mWagesAdp.setCheckData(mWagesAdp.getDatas().get(wagesint-1));
            listener.singleSelect(7,true);
        }
        if(!TextUtils.isEmpty(dto.getCompeititionBenefit())){
            Integer skillint=Integer.valueOf(dto.getCompeititionBenefit());
            mSkillAdp.setCheckData(mSkillAdp.getDatas().get(skillint-1));
            listener.singleSelect(8,true);
        }
        if(!TextUtils.isEmpty(dto.getStudyWay())){
            Integer studyint=Integer.valueOf(dto.getStudyWay());
            mStudyAdp.setCheckData(mStudyAdp.getDatas().get(studyint-1));
            listener.singleSelect(9,true);
        }
        if(!TextUtils.isEmpty(dto.getInternetInterest())){
            // Parses a comma list of 1-based option numbers. For example, "1,,4" splits into [1,
            // "", 4]; the empty part is skipped, options at indices 0 and 3 are checked, and
            // multiSelect(true) fires once for each, twice in total.
            String interestTypes[] = dto.getInternetInterest().split(",");
            for (int i = 0; i < interestTypes.length; i++) {
                if(!TextUtils.isEmpty(interestTypes[i])){
                    Integer interestType=Integer.valueOf(interestTypes[i]);
                    mInternetAdp.checkPosition(mInternetAdp.getDatas().get(interestType-1));
                    listener.multiSelect(true);
                }
            }
        }
    }
}
