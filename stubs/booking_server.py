#!/usr/bin/env python3
"""Stand-in for the booking server that AppointmentActivity posts to, which can't be had here.

Serves POST /Harbourview/Appointment on 127.0.0.1. A JSON body with AppId, Subject and Message as
non-empty strings is recorded (printed, or appended to INBOX as one JSON line) and answered with
{"response": 200}; any other body gets {"response": 400}, and any other path a 404.

Usage: python3 stubs/booking_server.py PORT [INBOX]
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

FIELDS = ('AppId', 'Subject', 'Message')


class Booking(BaseHTTPRequestHandler):
	def do_POST(self):
		if self.path != '/Harbourview/Appointment':
			self.send_error(404)
			return
		body = self.rfile.read(int(self.headers.get('Content-Length', 0)))
		try:
			request = json.loads(body)
			ok = all(isinstance(request.get(f), str) and request[f] for f in FIELDS)
		except (ValueError, AttributeError):
			ok = False
		if ok:
			record(request)
		reply = json.dumps({'response': 200 if ok else 400}).encode()
		self.send_response(200)
		self.send_header('Content-Type', 'application/json')
		self.send_header('Content-Length', str(len(reply)))
		self.end_headers()
		self.wfile.write(reply)


def record(request):
	line = json.dumps({f: request[f] for f in FIELDS})
	if len(sys.argv) > 2:
		with open(sys.argv[2], 'a') as inbox:
			inbox.write(line + '\n')
	else:
		print(line, flush=True)


if __name__ == '__main__':
	HTTPServer(('127.0.0.1', int(sys.argv[1])), Booking).serve_forever()
