package com.util.upload;

import com.oreilly.servlet.MultipartRequest;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

public class FileUpload {
	private MultipartRequest multipartRequest = null;
	private HttpServletRequest request = null;
	private String uploadPath = null;
	private String oldFileName = null;
	private String newFileName = null;
	private final int permitedSize = 10 * 1024 * 1024; // 10 MB
	
	public FileUpload(HttpServletRequest request) {
		this.request = request;
	}
	
	public String getFileName(String fileParameterName) {
		String fileName = multipartRequest.getOriginalFileName(fileParameterName);
		if(oldFileName == null) {
			oldFileName = fileName;
		}
		return fileName;
	}
	
	public String getNewFileName() {
		return newFileName;
	}
	
	private String getFileExtension() {
		int dotIndex = oldFileName.lastIndexOf(".");
		// a file name without a dot has no extension
		if (dotIndex < 0) {
			return "";
		}
		return oldFileName.substring(dotIndex);
	}
	
	public boolean renameFile(String newFileName) {
		// nothing was uploaded, so there is nothing to rename
		if(oldFileName == null) {
			return false;
		}
		// appending the old extension...
		newFileName += getFileExtension();
		
		this.newFileName = newFileName;
		
		File oldFile = new File(uploadPath, this.oldFileName);
	    File newFile = new File(uploadPath, newFileName);
	    
	    if(newFile.exists()) {
	    	newFile.delete();
	    }
	    
	    if(oldFile.renameTo(newFile)) {
	    	return true;
	    }
	    
	    return false;
	}
	
	
	public void upload(String uploadPath) throws Exception {
		if(this.uploadPath == null) {
			this.uploadPath = uploadPath;
			// checking if the uploaded directory exist. If the directory not exist then create new one...
			File f = new File(uploadPath);
			if (!f.exists()) {
				f.mkdir();
			}
			multipartRequest = new MultipartRequest(request, uploadPath, permitedSize);
			oldFileName = multipartRequest.getOriginalFileName("file");
		}else {
			throw new NullPointerException("Upload Path Can not be null");
		}
	}
	
}
