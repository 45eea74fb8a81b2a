/*
 * Describes a three-level tree of a hospital, its departments, and each department's doctors,
 * built as nested static classes so a caller walks hospital to depts to doctors. Each level keeps
 * its children in a List whose reference the getter and setter pass through unchanged, so changes
 * made through a returned list show in this object. Unset lists stay null, not empty, so each
 * level needs a null check before iterating.
 */
package com.brivirix.modules.usermobilemedical.data.response;

import java.util.List;

/**
 * 医院，含科室及专家
 */
public class UserMobileResHospitalListData {

	private int hospId;
	private String name;
	private List<DeptsBean> depts;

	public int getHospId() {
		return hospId;
	}

	public void setHospId(int hospId) {
		this.hospId = hospId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<DeptsBean> getDepts() {
		return depts;
	}

	public void setDepts(List<DeptsBean> depts) {
		this.depts = depts;
	}

	public static class DeptsBean {

		private int deptId;
		private String name;
		/**
		 * A department carries both name and deptName; they are separate fields, and nothing in
		 * this class keeps them in step.
		 */
		private String deptName;
		private List<DoctorsBean> doctors;

		public int getDeptId() {
			return deptId;
		}

		public void setDeptId(int deptId) {
			this.deptId = deptId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDeptName() {
			return deptName;
		}

		public void setDeptName(String deptName) {
			this.deptName = deptName;
		}

		public List<DoctorsBean> getDoctors() {
			return doctors;
		}

		public void setDoctors(List<DoctorsBean> doctors) {
			this.doctors = doctors;
		}

		public static class DoctorsBean {

			private long doctorId;
			private String doctorName;

			public long getDoctorId() {
				return doctorId;
			}

			public void setDoctorId(long doctorId) {
				this.doctorId = doctorId;
			}

			public String getDoctorName() {
				return doctorName;
			}

			public void setDoctorName(String doctorName) {
				this.doctorName = doctorName;
			}
		}
	}
}
