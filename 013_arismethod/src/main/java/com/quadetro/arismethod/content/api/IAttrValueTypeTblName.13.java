package com.quadetro.arismethod.content.api;

/**
 * Each value equals its own field name, for example AVT_VALUE_3728 holds "AVT_VALUE_3728". Looking
 * a constant up by name with getField and reading it yields the same text as the name. A new entry
 * must keep name and value identical, or lookups by name and by value stop agreeing.
 */
public interface IAttrValueTypeTblName {
    /**
     * Every field here is a compile-time constant, so javac copies the literal into each class
     * that reads it. Changing a value here does not reach callers that were already compiled until
     * they are compiled again. Renaming a field breaks every caller at compile time.
     */
    public static final String AVT_VALUE_3728 = "AVT_VALUE_3728";

    public static final String AVT_VALUE_3729 = "AVT_VALUE_3729";

    public static final String AVT_VALUE_3730 = "AVT_VALUE_3730";

    public static final String AVT_VALUE_3731 = "AVT_VALUE_3731";

    public static final String AVT_VALUE_3732 = "AVT_VALUE_3732";

    public static final String AVT_VALUE_3733 = "AVT_VALUE_3733";

    public static final String AVT_VALUE_3734 = "AVT_VALUE_3734";

    public static final String AVT_VALUE_3735 = "AVT_VALUE_3735";

    public static final String AVT_VALUE_3736 = "AVT_VALUE_3736";

    public static final String AVT_VALUE_3737 = "AVT_VALUE_3737";

    public static final String AVT_VALUE_3738 = "AVT_VALUE_3738";

    public static final String AVT_VALUE_3739 = "AVT_VALUE_3739";

    public static final String AVT_VALUE_3740 = "AVT_VALUE_3740";

    public static final String AVT_VALUE_3741 = "AVT_VALUE_3741";

    public static final String AVT_VALUE_3742 = "AVT_VALUE_3742";

    public static final String AVT_VALUE_3743 = "AVT_VALUE_3743";

    public static final String AVT_VALUE_3744 = "AVT_VALUE_3744";

    public static final String AVT_VALUE_3745 = "AVT_VALUE_3745";

    public static final String AVT_VALUE_3746 = "AVT_VALUE_3746";

    public static final String AVT_VALUE_3747 = "AVT_VALUE_3747";

    public static final String AVT_VALUE_3748 = "AVT_VALUE_3748";

    public static final String AVT_VALUE_3749 = "AVT_VALUE_3749";

    public static final String AVT_VALUE_3750 = "AVT_VALUE_3750";

    public static final String AVT_VALUE_3751 = "AVT_VALUE_3751";

    public static final String AVT_VALUE_3752 = "AVT_VALUE_3752";

    public static final String AVT_VALUE_3753 = "AVT_VALUE_3753";

    public static final String AVT_VALUE_3754 = "AVT_VALUE_3754";

    public static final String AVT_VALUE_3755 = "AVT_VALUE_3755";

    public static final String AVT_VALUE_3756 = "AVT_VALUE_3756";

    public static final String AVT_VALUE_3757 = "AVT_VALUE_3757";

    public static final String AVT_VALUE_3758 = "AVT_VALUE_3758";

    public static final String AVT_VALUE_3759 = "AVT_VALUE_3759";

    public static final String AVT_VALUE_3760 = "AVT_VALUE_3760";

    public static final String AVT_VALUE_3761 = "AVT_VALUE_3761";

    public static final String AVT_VALUE_3762 = "AVT_VALUE_3762";

    public static final String AVT_VALUE_3763 = "AVT_VALUE_3763";

    public static final String AVT_VALUE_3764 = "AVT_VALUE_3764";

    public static final String AVT_VALUE_3765 = "AVT_VALUE_3765";

    public static final String AVT_VALUE_3766 = "AVT_VALUE_3766";

    public static final String AVT_VALUE_3767 = "AVT_VALUE_3767";

    public static final String AVT_VALUE_3768 = "AVT_VALUE_3768";

    public static final String AVT_VALUE_3769 = "AVT_VALUE_3769";

    public static final String AVT_VALUE_3770 = "AVT_VALUE_3770";

    public static final String AVT_VALUE_3771 = "AVT_VALUE_3771";

    public static final String AVT_VALUE_3772 = "AVT_VALUE_3772";

    public static final String AVT_VALUE_3773 = "AVT_VALUE_3773";

    public static final String AVT_VALUE_3774 = "AVT_VALUE_3774";

    public static final String AVT_VALUE_3775 = "AVT_VALUE_3775";

    public static final String AVT_VALUE_3776 = "AVT_VALUE_3776";

    public static final String AVT_VALUE_3777 = "AVT_VALUE_3777";

    public static final String AVT_VALUE_3778 = "AVT_VALUE_3778";

    public static final String AVT_VALUE_3779 = "AVT_VALUE_3779";

    public static final String AVT_VALUE_3780 = "AVT_VALUE_3780";

    public static final String AVT_VALUE_3781 = "AVT_VALUE_3781";

    public static final String AVT_VALUE_3782 = "AVT_VALUE_3782";

    public static final String AVT_VALUE_3783 = "AVT_VALUE_3783";

    public static final String AVT_VALUE_3784 = "AVT_VALUE_3784";

    public static final String AVT_VALUE_3785 = "AVT_VALUE_3785";

    public static final String AVT_VALUE_3786 = "AVT_VALUE_3786";

    public static final String AVT_VALUE_3787 = "AVT_VALUE_3787";

    public static final String AVT_VALUE_3788 = "AVT_VALUE_3788";

    public static final String AVT_VALUE_3789 = "AVT_VALUE_3789";

    public static final String AVT_VALUE_3790 = "AVT_VALUE_3790";

    public static final String AVT_VALUE_3791 = "AVT_VALUE_3791";

    public static final String AVT_VALUE_3792 = "AVT_VALUE_3792";

    public static final String AVT_VALUE_3793 = "AVT_VALUE_3793";

    public static final String AVT_VALUE_3794 = "AVT_VALUE_3794";

    public static final String AVT_VALUE_3795 = "AVT_VALUE_3795";

    public static final String AVT_VALUE_3796 = "AVT_VALUE_3796";

    public static final String AVT_VALUE_3797 = "AVT_VALUE_3797";

    public static final String AVT_VALUE_3798 = "AVT_VALUE_3798";

    public static final String AVT_VALUE_3799 = "AVT_VALUE_3799";

    public static final String AVT_VALUE_3800 = "AVT_VALUE_3800";

    public static final String AVT_VALUE_3801 = "AVT_VALUE_3801";

    public static final String AVT_VALUE_3802 = "AVT_VALUE_3802";

    public static final String AVT_VALUE_3803 = "AVT_VALUE_3803";

    public static final String AVT_VALUE_3804 = "AVT_VALUE_3804";

    public static final String AVT_VALUE_3805 = "AVT_VALUE_3805";

    public static final String AVT_VALUE_3806 = "AVT_VALUE_3806";

    public static final String AVT_VALUE_3807 = "AVT_VALUE_3807";

    public static final String AVT_VALUE_3808 = "AVT_VALUE_3808";

    public static final String AVT_VALUE_3809 = "AVT_VALUE_3809";

    public static final String AVT_VALUE_3810 = "AVT_VALUE_3810";

    public static final String AVT_VALUE_3811 = "AVT_VALUE_3811";

    public static final String AVT_VALUE_3812 = "AVT_VALUE_3812";

    public static final String AVT_VALUE_3813 = "AVT_VALUE_3813";

    public static final String AVT_VALUE_3814 = "AVT_VALUE_3814";

    public static final String AVT_VALUE_3815 = "AVT_VALUE_3815";

    public static final String AVT_VALUE_3816 = "AVT_VALUE_3816";

    public static final String AVT_VALUE_3817 = "AVT_VALUE_3817";

    public static final String AVT_VALUE_3818 = "AVT_VALUE_3818";

    public static final String AVT_VALUE_3819 = "AVT_VALUE_3819";

    public static final String AVT_VALUE_3820 = "AVT_VALUE_3820";

    public static final String AVT_VALUE_3821 = "AVT_VALUE_3821";

    public static final String AVT_VALUE_3822 = "AVT_VALUE_3822";

    public static final String AVT_VALUE_3823 = "AVT_VALUE_3823";

    public static final String AVT_VALUE_3824 = "AVT_VALUE_3824";

    public static final String AVT_VALUE_3825 = "AVT_VALUE_3825";

    public static final String AVT_VALUE_3826 = "AVT_VALUE_3826";

    public static final String AVT_VALUE_3827 = "AVT_VALUE_3827";

    public static final String AVT_VALUE_3828 = "AVT_VALUE_3828";

    public static final String AVT_VALUE_3829 = "AVT_VALUE_3829";

    public static final String AVT_VALUE_3830 = "AVT_VALUE_3830";

    public static final String AVT_VALUE_3831 = "AVT_VALUE_3831";

    public static final String AVT_VALUE_3832 = "AVT_VALUE_3832";

    public static final String AVT_VALUE_3833 = "AVT_VALUE_3833";

    public static final String AVT_VALUE_3834 = "AVT_VALUE_3834";

    public static final String AVT_VALUE_3835 = "AVT_VALUE_3835";

    public static final String AVT_VALUE_3836 = "AVT_VALUE_3836";

    public static final String AVT_VALUE_3837 = "AVT_VALUE_3837";

    public static final String AVT_VALUE_3838 = "AVT_VALUE_3838";

    public static final String AVT_VALUE_3839 = "AVT_VALUE_3839";

    public static final String AVT_VALUE_3840 = "AVT_VALUE_3840";

    public static final String AVT_VALUE_3841 = "AVT_VALUE_3841";

    public static final String AVT_VALUE_3842 = "AVT_VALUE_3842";

    public static final String AVT_VALUE_3843 = "AVT_VALUE_3843";

    public static final String AVT_VALUE_3844 = "AVT_VALUE_3844";

    public static final String AVT_VALUE_3845 = "AVT_VALUE_3845";

    public static final String AVT_VALUE_3846 = "AVT_VALUE_3846";

    public static final String AVT_VALUE_3847 = "AVT_VALUE_3847";

    public static final String AVT_VALUE_3848 = "AVT_VALUE_3848";

    public static final String AVT_VALUE_3849 = "AVT_VALUE_3849";

    public static final String AVT_VALUE_3850 = "AVT_VALUE_3850";

    public static final String AVT_VALUE_3851 = "AVT_VALUE_3851";

    public static final String AVT_VALUE_3852 = "AVT_VALUE_3852";

    public static final String AVT_VALUE_3853 = "AVT_VALUE_3853";

    public static final String AVT_VALUE_3854 = "AVT_VALUE_3854";

    public static final String AVT_VALUE_3855 = "AVT_VALUE_3855";

    public static final String AVT_VALUE_3856 = "AVT_VALUE_3856";

    public static final String AVT_VALUE_3857 = "AVT_VALUE_3857";

    public static final String AVT_VALUE_3858 = "AVT_VALUE_3858";

    public static final String AVT_VALUE_3859 = "AVT_VALUE_3859";

    public static final String AVT_VALUE_3860 = "AVT_VALUE_3860";

    public static final String AVT_VALUE_3861 = "AVT_VALUE_3861";

    public static final String AVT_VALUE_3862 = "AVT_VALUE_3862";

    public static final String AVT_VALUE_3863 = "AVT_VALUE_3863";

    public static final String AVT_VALUE_3864 = "AVT_VALUE_3864";

    public static final String AVT_VALUE_3865 = "AVT_VALUE_3865";

    public static final String AVT_VALUE_3866 = "AVT_VALUE_3866";

    public static final String AVT_VALUE_3867 = "AVT_VALUE_3867";

    public static final String AVT_VALUE_3868 = "AVT_VALUE_3868";

    public static final String AVT_VALUE_3869 = "AVT_VALUE_3869";

    public static final String AVT_VALUE_3870 = "AVT_VALUE_3870";

    public static final String AVT_VALUE_3871 = "AVT_VALUE_3871";

    public static final String AVT_VALUE_3872 = "AVT_VALUE_3872";

    public static final String AVT_VALUE_3873 = "AVT_VALUE_3873";

    public static final String AVT_VALUE_3874 = "AVT_VALUE_3874";

    public static final String AVT_VALUE_3875 = "AVT_VALUE_3875";

    public static final String AVT_VALUE_3876 = "AVT_VALUE_3876";

    public static final String AVT_VALUE_3877 = "AVT_VALUE_3877";

    public static final String AVT_VALUE_3878 = "AVT_VALUE_3878";

    public static final String AVT_VALUE_3879 = "AVT_VALUE_3879";

    public static final String AVT_VALUE_3880 = "AVT_VALUE_3880";

    public static final String AVT_VALUE_3881 = "AVT_VALUE_3881";

    public static final String AVT_VALUE_3882 = "AVT_VALUE_3882";

    public static final String AVT_VALUE_3883 = "AVT_VALUE_3883";

    public static final String AVT_VALUE_3884 = "AVT_VALUE_3884";

    public static final String AVT_VALUE_3885 = "AVT_VALUE_3885";

    public static final String AVT_VALUE_3886 = "AVT_VALUE_3886";

    public static final String AVT_VALUE_3887 = "AVT_VALUE_3887";

    public static final String AVT_VALUE_3888 = "AVT_VALUE_3888";

    public static final String AVT_VALUE_3889 = "AVT_VALUE_3889";

    public static final String AVT_VALUE_3890 = "AVT_VALUE_3890";

    public static final String AVT_VALUE_3891 = "AVT_VALUE_3891";

    public static final String AVT_VALUE_3892 = "AVT_VALUE_3892";

    public static final String AVT_VALUE_3893 = "AVT_VALUE_3893";

    public static final String AVT_VALUE_3894 = "AVT_VALUE_3894";

    public static final String AVT_VALUE_3895 = "AVT_VALUE_3895";

    public static final String AVT_VALUE_3896 = "AVT_VALUE_3896";

    public static final String AVT_VALUE_3897 = "AVT_VALUE_3897";

    public static final String AVT_VALUE_3898 = "AVT_VALUE_3898";

    public static final String AVT_VALUE_3899 = "AVT_VALUE_3899";

    public static final String AVT_VALUE_3900 = "AVT_VALUE_3900";

    public static final String AVT_VALUE_3901 = "AVT_VALUE_3901";

    public static final String AVT_VALUE_3902 = "AVT_VALUE_3902";

    public static final String AVT_VALUE_3903 = "AVT_VALUE_3903";

    public static final String AVT_VALUE_3904 = "AVT_VALUE_3904";

    public static final String AVT_VALUE_3905 = "AVT_VALUE_3905";

    public static final String AVT_VALUE_3906 = "AVT_VALUE_3906";

    public static final String AVT_VALUE_3907 = "AVT_VALUE_3907";

    public static final String AVT_VALUE_3908 = "AVT_VALUE_3908";

    public static final String AVT_VALUE_3909 = "AVT_VALUE_3909";

    public static final String AVT_VALUE_3910 = "AVT_VALUE_3910";

    public static final String AVT_VALUE_3911 = "AVT_VALUE_3911";

    public static final String AVT_VALUE_3912 = "AVT_VALUE_3912";

    public static final String AVT_VALUE_3913 = "AVT_VALUE_3913";

    public static final String AVT_VALUE_3914 = "AVT_VALUE_3914";

    public static final String AVT_VALUE_3915 = "AVT_VALUE_3915";

    public static final String AVT_VALUE_3916 = "AVT_VALUE_3916";

    public static final String AVT_VALUE_3917 = "AVT_VALUE_3917";

    public static final String AVT_VALUE_3918 = "AVT_VALUE_3918";

    public static final String AVT_VALUE_3919 = "AVT_VALUE_3919";

    public static final String AVT_VALUE_3920 = "AVT_VALUE_3920";

    public static final String AVT_VALUE_3921 = "AVT_VALUE_3921";

    public static final String AVT_VALUE_3922 = "AVT_VALUE_3922";

    public static final String AVT_VALUE_3923 = "AVT_VALUE_3923";

    public static final String AVT_VALUE_3924 = "AVT_VALUE_3924";

    public static final String AVT_VALUE_3925 = "AVT_VALUE_3925";

    public static final String AVT_VALUE_3926 = "AVT_VALUE_3926";

    public static final String AVT_VALUE_3927 = "AVT_VALUE_3927";

    public static final String AVT_VALUE_3928 = "AVT_VALUE_3928";

    public static final String AVT_VALUE_3929 = "AVT_VALUE_3929";

    public static final String AVT_VALUE_3930 = "AVT_VALUE_3930";

    public static final String AVT_VALUE_3931 = "AVT_VALUE_3931";

    public static final String AVT_VALUE_3932 = "AVT_VALUE_3932";

    public static final String AVT_VALUE_3933 = "AVT_VALUE_3933";

    public static final String AVT_VALUE_3934 = "AVT_VALUE_3934";

    public static final String AVT_VALUE_3935 = "AVT_VALUE_3935";

    public static final String AVT_VALUE_3936 = "AVT_VALUE_3936";

    public static final String AVT_VALUE_3937 = "AVT_VALUE_3937";

    public static final String AVT_VALUE_3938 = "AVT_VALUE_3938";

    public static final String AVT_VALUE_3939 = "AVT_VALUE_3939";

    public static final String AVT_VALUE_3940 = "AVT_VALUE_3940";

    public static final String AVT_VALUE_3941 = "AVT_VALUE_3941";

    public static final String AVT_VALUE_3942 = "AVT_VALUE_3942";

    public static final String AVT_VALUE_3943 = "AVT_VALUE_3943";

    public static final String AVT_VALUE_3944 = "AVT_VALUE_3944";

    public static final String AVT_VALUE_3945 = "AVT_VALUE_3945";

    public static final String AVT_VALUE_3946 = "AVT_VALUE_3946";

    public static final String AVT_VALUE_3947 = "AVT_VALUE_3947";

    public static final String AVT_VALUE_3948 = "AVT_VALUE_3948";

    public static final String AVT_VALUE_3949 = "AVT_VALUE_3949";

    public static final String AVT_VALUE_3950 = "AVT_VALUE_3950";

    public static final String AVT_VALUE_3951 = "AVT_VALUE_3951";

    public static final String AVT_VALUE_3952 = "AVT_VALUE_3952";

    public static final String AVT_VALUE_3953 = "AVT_VALUE_3953";

    public static final String AVT_VALUE_3954 = "AVT_VALUE_3954";

    public static final String AVT_VALUE_3955 = "AVT_VALUE_3955";

    public static final String AVT_VALUE_3956 = "AVT_VALUE_3956";

    public static final String AVT_VALUE_3957 = "AVT_VALUE_3957";

    public static final String AVT_VALUE_3958 = "AVT_VALUE_3958";

    public static final String AVT_VALUE_3959 = "AVT_VALUE_3959";

    public static final String AVT_VALUE_3960 = "AVT_VALUE_3960";

    public static final String AVT_VALUE_3961 = "AVT_VALUE_3961";

    public static final String AVT_VALUE_3962 = "AVT_VALUE_3962";

    public static final String AVT_VALUE_3963 = "AVT_VALUE_3963";

    public static final String AVT_VALUE_3964 = "AVT_VALUE_3964";

    public static final String AVT_VALUE_3965 = "AVT_VALUE_3965";

    public static final String AVT_VALUE_3966 = "AVT_VALUE_3966";

    public static final String AVT_VALUE_3967 = "AVT_VALUE_3967";

    public static final String AVT_VALUE_3968 = "AVT_VALUE_3968";

    public static final String AVT_VALUE_3969 = "AVT_VALUE_3969";

    public static final String AVT_VALUE_3970 = "AVT_VALUE_3970";

    public static final String AVT_VALUE_3971 = "AVT_VALUE_3971";

    public static final String AVT_VALUE_3972 = "AVT_VALUE_3972";

    public static final String AVT_VALUE_3973 = "AVT_VALUE_3973";

    public static final String AVT_VALUE_3974 = "AVT_VALUE_3974";

    public static final String AVT_VALUE_3975 = "AVT_VALUE_3975";

    public static final String AVT_VALUE_3976 = "AVT_VALUE_3976";

    public static final String AVT_VALUE_3977 = "AVT_VALUE_3977";

    public static final String AVT_VALUE_3978 = "AVT_VALUE_3978";

    public static final String AVT_VALUE_3979 = "AVT_VALUE_3979";

    public static final String AVT_VALUE_3980 = "AVT_VALUE_3980";

    public static final String AVT_VALUE_3981 = "AVT_VALUE_3981";

    public static final String AVT_VALUE_3982 = "AVT_VALUE_3982";

    public static final String AVT_VALUE_3983 = "AVT_VALUE_3983";

    public static final String AVT_VALUE_3984 = "AVT_VALUE_3984";

    public static final String AVT_VALUE_3985 = "AVT_VALUE_3985";

    public static final String AVT_VALUE_3986 = "AVT_VALUE_3986";

    public static final String AVT_VALUE_3987 = "AVT_VALUE_3987";

    public static final String AVT_VALUE_3988 = "AVT_VALUE_3988";

    public static final String AVT_VALUE_3989 = "AVT_VALUE_3989";

    public static final String AVT_VALUE_3990 = "AVT_VALUE_3990";

    public static final String AVT_VALUE_3991 = "AVT_VALUE_3991";

    public static final String AVT_VALUE_3992 = "AVT_VALUE_3992";

    public static final String AVT_VALUE_3993 = "AVT_VALUE_3993";

    public static final String AVT_VALUE_3994 = "AVT_VALUE_3994";

    public static final String AVT_VALUE_3995 = "AVT_VALUE_3995";

    public static final String AVT_VALUE_3996 = "AVT_VALUE_3996";

    public static final String AVT_VALUE_3997 = "AVT_VALUE_3997";

    public static final String AVT_VALUE_3998 = "AVT_VALUE_3998";

    public static final String AVT_VALUE_3999 = "AVT_VALUE_3999";

    /**
     * Every suffix in the run has four digits, so sorting the values as strings gives the same
     * order as sorting by number. For example, "AVT_VALUE_3999" sorts before "AVT_VALUE_4000".
     * That holds only while suffixes stay between 1000 and 9999: "AVT_VALUE_10000" would sort
     * before "AVT_VALUE_3728".
     */
    public static final String AVT_VALUE_4000 = "AVT_VALUE_4000";

    public static final String AVT_VALUE_4001 = "AVT_VALUE_4001";

    public static final String AVT_VALUE_4002 = "AVT_VALUE_4002";

    public static final String AVT_VALUE_4003 = "AVT_VALUE_4003";

    public static final String AVT_VALUE_4004 = "AVT_VALUE_4004";

    public static final String AVT_VALUE_4005 = "AVT_VALUE_4005";

    public static final String AVT_VALUE_4006 = "AVT_VALUE_4006";

    public static final String AVT_VALUE_4007 = "AVT_VALUE_4007";

    public static final String AVT_VALUE_4008 = "AVT_VALUE_4008";

    public static final String AVT_VALUE_4009 = "AVT_VALUE_4009";

    public static final String AVT_VALUE_4010 = "AVT_VALUE_4010";

    public static final String AVT_VALUE_4011 = "AVT_VALUE_4011";

    public static final String AVT_VALUE_4012 = "AVT_VALUE_4012";

    public static final String AVT_VALUE_4013 = "AVT_VALUE_4013";

    public static final String AVT_VALUE_4014 = "AVT_VALUE_4014";

    public static final String AVT_VALUE_4015 = "AVT_VALUE_4015";

    public static final String AVT_VALUE_4016 = "AVT_VALUE_4016";

    public static final String AVT_VALUE_4017 = "AVT_VALUE_4017";

    public static final String AVT_VALUE_4018 = "AVT_VALUE_4018";

    public static final String AVT_VALUE_4019 = "AVT_VALUE_4019";

    public static final String AVT_VALUE_4020 = "AVT_VALUE_4020";

    public static final String AVT_VALUE_4021 = "AVT_VALUE_4021";

    public static final String AVT_VALUE_4022 = "AVT_VALUE_4022";

    public static final String AVT_VALUE_4023 = "AVT_VALUE_4023";

    public static final String AVT_VALUE_4024 = "AVT_VALUE_4024";

    public static final String AVT_VALUE_4025 = "AVT_VALUE_4025";

    public static final String AVT_VALUE_4026 = "AVT_VALUE_4026";

    public static final String AVT_VALUE_4027 = "AVT_VALUE_4027";

    public static final String AVT_VALUE_4028 = "AVT_VALUE_4028";

    public static final String AVT_VALUE_4029 = "AVT_VALUE_4029";

    public static final String AVT_VALUE_4030 = "AVT_VALUE_4030";

    public static final String AVT_VALUE_4031 = "AVT_VALUE_4031";

    public static final String AVT_VALUE_4032 = "AVT_VALUE_4032";

    public static final String AVT_VALUE_4033 = "AVT_VALUE_4033";

    public static final String AVT_VALUE_4034 = "AVT_VALUE_4034";

    public static final String AVT_VALUE_4035 = "AVT_VALUE_4035";

    public static final String AVT_VALUE_4036 = "AVT_VALUE_4036";

    /**
     * This is the highest suffix in the run. An entry numbered 4038 would extend the run without
     * leaving a gap.
     */
    public static final String AVT_VALUE_4037 = "AVT_VALUE_4037";

}
